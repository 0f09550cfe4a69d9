/*
 * Declares the data-access contract for Establishment entities. Methods with a trailing
 * continuation parameter return Object, in the shape Kotlin gives suspend functions: one-shot
 * fetch by query, insert, delete, remove, setting or updating by key, and resolving a uid from a
 * Uri. The remaining methods return c_2 values wrapping Result2 results, looked up by uid, for all
 * entries, by query text or by sub-category uid.
 */
package app.data.establishment;

import android.net.Uri;

import com.ralsafen.android.domain.entity.Establishment;

import java.util.List;

import kotlin.Pair;

import app.ui.binding.Result2;

import app.flow.util.c_2;

import vh.e_2;

public interface EstablishmentRepository {
   Object deleteEstablishment(Establishment establishment, xh.c_2<? super e_2> continuation);

   Object fetchEstablishments(String query, xh.c_2<? super List<Establishment>> continuation);

   c_2<Result2<Establishment>> getEstablishment(String uid);

   c_2<Result2<List<Establishment>>> getEstablishments();

   c_2<Result2<List<Establishment>>> getEstablishmentsByQuery(String query);

   c_2<Result2<List<Establishment>>> getEstablishmentsBySubCategory(String uidSubCategory);

   Object insertEstablishment(Establishment establishment, xh.c_2<? super e_2> continuation);

   c_2<Result2<List<Establishment>>> observeEstablishmentsByQuery(String query);

   c_2<Result2<List<Establishment>>> observeEstablishmentsBySubCategory(String uidSubCategory);

   Object removeEstablishment(Establishment establishment, xh.c_2<? super e_2> continuation);

   Object resolveUidFromUri(Uri uri, xh.c_2<? super String> continuation);

   /**
    * The Pair carries a key string alongside the establishment to store under it;
    * updateEstablishmentForKey takes the same shape.
    */
   Object setEstablishmentForKey(Pair<String, Establishment> entry, xh.c_2<? super e_2> continuation);

   Object updateEstablishmentForKey(Pair<String, Establishment> entry, xh.c_2<? super e_2> continuation);


}
