/*
 * Handles a long press on a list item by asking the user to confirm its deletion. The dialog and
 * the removal step depend on which screen owns the item and on the item's type. Each public
 * constructor fixes an owner type, an item type and a kind code. onLongClick switches on that
 * code, casts owner and item back, and starts the matching confirmation. Favorites screens go
 * through FavoritesFragment.confirmDelete, the My screens build a MaterialAlertDialog here, and
 * FenleZaFragment passes an action object to its own showDeletionDialog.
 */
package app.ui.shared;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.domain.entity.Event;
import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.entity.Promotion;
import com.ralsafen.android.ui.favoris.FavoritesFragment;
import com.ralsafen.android.ui.favoris.LaunchRemoveFavoriteEstablishmentKt;
import com.ralsafen.android.ui.favoris.LaunchRemoveFavoriteEventKt;
import com.ralsafen.android.ui.favoris.LaunchRemoveFavoritePromotionKt;
import com.ralsafen.android.ui.favoris.RemoveFavoriteAdvertKt;
import com.ralsafen.android.ui.myadvert.MyAdvertFragment;
import com.ralsafen.android.ui.myetablissemennt.MyEstablishmentFragment;
import com.ralsafen.android.ui.myevent.MyEventFragment;
import com.ralsafen.android.ui.mygroupe.MyGroupeFragment;
import com.ralsafen.android.ui.mypromo.MyPromoFragment;
import com.ralsafen.android.ui.fenleza.FenleZaFragment;
import com.ralsafen.android.ui.fenleza.RemoveAdvertAction;
import com.ralsafen.android.ui.fenleza.RemoveEstablishmentAction;
import com.ralsafen.android.ui.fenleza.RemoveEventAction;
import com.ralsafen.android.ui.fenleza.RemoveMyPromotionAction;

import advert.DismissClickListener;
import app.ui.common.FilterDialogClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * Typed as Object so that one listener class can serve every screen. onLongClick casts it back
     * according to kind.
     */
    public final Object owner;
    /**
     * The entity the long press targets. It is cast back to Advert, Establishment, Event, Group or
     * Promotion according to kind.
     */
    public final Object item;
    // Selects which owner and item types this listener was built for.
    public final int kind;

    /**
     * Each public constructor pairs one owner type with one item type and passes the fixed kind
     * code for that pairing.
     */
    public ItemLongClickListener(@NonNull FenleZaFragment owner, @NonNull Event event) {
        this(owner, event, 11);
    }

    public ItemLongClickListener(@NonNull MyGroupeFragment owner, @NonNull Group group) {
        this(owner, group, 7);
    }

    public ItemLongClickListener(@NonNull FavoritesFragment owner, @NonNull Event event) {
        this(owner, event, 2);
    }

    public ItemLongClickListener(@NonNull MyEstablishmentFragment owner, @NonNull Establishment establishment) {
        this(owner, establishment,5);
    }

    public ItemLongClickListener(@NonNull FavoritesFragment owner, @NonNull Advert advert) {
        this(owner, advert, 0);
    }

    public ItemLongClickListener(@NonNull FavoritesFragment owner, @NonNull Promotion promotion) {
        this(owner, promotion,3);
    }

    public ItemLongClickListener(@NonNull MyEventFragment owner, @NonNull Event event) {
        this(owner, event, 6);
    }

    public ItemLongClickListener(@NonNull FavoritesFragment owner, @NonNull Establishment establishment) {
        this(owner, establishment, 1);
    }

    public ItemLongClickListener(@NonNull FenleZaFragment owner, @NonNull Establishment establishment) {
        this(owner, establishment,10);
    }

    public ItemLongClickListener(@NonNull MyAdvertFragment owner, @NonNull Advert advert) {
        this(owner, advert,4);
    }

    public ItemLongClickListener(@NonNull MyPromoFragment owner, @NonNull Promotion promotion) {
        this(owner, promotion, 8);
    }


    public ItemLongClickListener(@NonNull FenleZaFragment owner, @NonNull Advert advert) {
        this(owner, advert, 9);
    }

    public ItemLongClickListener(@NonNull FenleZaFragment owner, @NonNull Promotion promotion) {
        this(owner, promotion, 12);
    }


    /**
     * Kind codes: 0 to 3 are FavoritesFragment with Advert, Establishment, Event and Promotion. 4
     * is MyAdvertFragment/Advert, 5 MyEstablishmentFragment/Establishment, 6
     * MyEventFragment/Event, 7 MyGroupeFragment/Group and 8 MyPromoFragment/Promotion. 9 to 12 are
     * FenleZaFragment with Advert, Establishment, Event and Promotion. The constructor is
     * private so only these pairings can be built, and a new pairing needs an unused code plus a
     * matching case.
     */
    private ItemLongClickListener(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        // kind is final and read only in onLongClick, so a listener's behaviour is fixed when it
        // is built.
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        // Every branch returns true, which tells Android the long press was consumed, so no
        // regular click follows it.
        switch (kind){
            case 0:
                FavoritesFragment fragment = (FavoritesFragment) owner;
                Advert advert = (Advert) item;
                // The removal is deferred until confirmDelete invokes the callback. The lambda
                // returns Unit.INSTANCE because the callback is a Kotlin function returning Unit.
                FavoritesFragment.confirmDelete(fragment, () -> { RemoveFavoriteAdvertKt.removeFavoriteAdvert(fragment.getViewModel(), advert); return Unit.INSTANCE; });
                return true;
            case 1:
                FavoritesFragment fragment2 = (FavoritesFragment) owner;
                Establishment establishment = (Establishment) item;
                // Same flow as kind 0, but removes a favorite establishment through the fragment's
                // view model.
                FavoritesFragment.confirmDelete(fragment2, () -> { LaunchRemoveFavoriteEstablishmentKt.removeFavoriteEstablishment(fragment2.getViewModel(), establishment); return Unit.INSTANCE; });
                return true;
            case 2:
                FavoritesFragment fragment3 = (FavoritesFragment) owner;
                Event event = (Event) item;
                // Same flow for a favorite event.
                FavoritesFragment.confirmDelete(fragment3, () -> { LaunchRemoveFavoriteEventKt.removeFavoriteEvent(fragment3.getViewModel(), event); return Unit.INSTANCE; });
                return true;
            case 3:
                FavoritesFragment fragment4 = (FavoritesFragment) owner;
                Promotion promotion1 = (Promotion) item;
                // Same flow for a favorite promotion.
                FavoritesFragment.confirmDelete(fragment4, () -> { LaunchRemoveFavoritePromotionKt.removeFavoritePromotion(fragment4.getViewModel(), promotion1); return Unit.INSTANCE; });
                return true;
            case 4:
                MyAdvertFragment fragment5 = (MyAdvertFragment) owner;
                Advert advert1 = (Advert) item;
                // requireContext throws if the fragment is not attached, and the dialog needs the
                // host context to show.
                MaterialAlertDialogBuilder alertDialogBuilder1 = new MaterialAlertDialogBuilder(fragment5.requireContext());
                alertDialogBuilder1.setTitle(R.string.txt_deletion);
                alertDialogBuilder1.setIcon(R.mipmap.ic_launcher);
                alertDialogBuilder1.setMessage(R.string.txt_deletion_message);
                // OK passes the fragment and the advert to FilterDialogClickListener, which
                // receives the click. Cancel uses a shared constant from the imported
                // advert.DismissClickListener.
                FilterDialogClickListener filterDialogClickListener0 = new FilterDialogClickListener(fragment5,advert1);
                alertDialogBuilder1.setPositiveButton(android.R.string.ok, filterDialogClickListener0);alertDialogBuilder1.setNegativeButton(android.R.string.cancel, DismissClickListener.DISMISS_ADVERT);
                alertDialogBuilder1.show();
                return true;
            case 5:
                MyEstablishmentFragment fragment6 = (MyEstablishmentFragment) owner;
                Establishment establishment1 = (Establishment) item;
                // Same title, icon and message as kind 4, with the establishment passed to the OK
                // listener.
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment6.requireContext());alertDialogBuilder.setTitle(R.string.txt_deletion);
                alertDialogBuilder.setIcon(R.mipmap.ic_launcher);alertDialogBuilder.setMessage(R.string.txt_deletion_message);
                FilterDialogClickListener filterDialogClickListener1 = new FilterDialogClickListener(fragment6,establishment1);
                alertDialogBuilder.setPositiveButton(android.R.string.ok, filterDialogClickListener1);
                // This DismissClickListener is the one in app.ui.shared, a different class from
                // the imported advert.DismissClickListener used in kinds 4, 6 and 8.
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, app.ui.shared.DismissClickListener.establishmentDismisser);
                alertDialogBuilder.show();return true;
            case 6:
                MyEventFragment fragment7 = (MyEventFragment) owner;
                Event event1 = (Event) item;
                // Event dialog with the same title, icon and message as kinds 4 and 5.
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(fragment7.requireContext());alertDialogBuilder2.setTitle(R.string.txt_deletion);
                alertDialogBuilder2.setIcon(R.mipmap.ic_launcher);alertDialogBuilder2.setMessage(R.string.txt_deletion_message);
                FilterDialogClickListener filterDialogClickListener2 = new FilterDialogClickListener(fragment7,event1);
                alertDialogBuilder2.setPositiveButton(android.R.string.ok, filterDialogClickListener2);
                // Cancel uses the imported advert.DismissClickListener, as kinds 4 and 8 do.
                alertDialogBuilder2.setNegativeButton(android.R.string.cancel, DismissClickListener.DISMISS_EVENT);
                alertDialogBuilder2.show();return true;
            case 7:
                MyGroupeFragment fragment8 = (MyGroupeFragment) owner;
                Group group1 = (Group) item;
                MaterialAlertDialogBuilder alertDialogBuilder3 = new MaterialAlertDialogBuilder(fragment8.requireContext());alertDialogBuilder3.setTitle(R.string.txt_deletion);
                alertDialogBuilder3.setIcon(R.mipmap.ic_launcher);
                // Unlike the other dialogs, this message is built from dialog_remove_group with
                // the group's title inserted.
                String str = fragment8.getString(R.string.dialog_remove_group,group1.getTitle());
                alertDialogBuilder3.setMessage(str);
                FilterDialogClickListener filterDialogClickListener3 = new FilterDialogClickListener(fragment8,group1);
                // Cancel uses app.ui.shared.DismissClickListener, as kind 5 does.
                alertDialogBuilder3.setPositiveButton(android.R.string.ok, filterDialogClickListener3);alertDialogBuilder3.setNegativeButton(android.R.string.cancel, app.ui.shared.DismissClickListener.groupDismisser);
                alertDialogBuilder3.show();return true;
            case 8:
                MyPromoFragment fragment9 = (MyPromoFragment) owner;
                Promotion promotion2 = (Promotion) item;
                MaterialAlertDialogBuilder alertDialogBuilder4 = new MaterialAlertDialogBuilder(fragment9.requireContext());alertDialogBuilder4.setTitle(R.string.txt_deletion);
                alertDialogBuilder4.setIcon(R.mipmap.ic_launcher);alertDialogBuilder4.setMessage(R.string.txt_deletion_message);
                // Same dialog as kinds 4 to 6, with the promotion passed to the OK listener.
                FilterDialogClickListener filterDialogClickListener4 = new FilterDialogClickListener(fragment9,promotion2);
                alertDialogBuilder4.setPositiveButton(android.R.string.ok, filterDialogClickListener4);
                alertDialogBuilder4.setNegativeButton(android.R.string.cancel, DismissClickListener.DISMISS_PROMO);
                alertDialogBuilder4.show();return true;
            case 9:
                FenleZaFragment fragment10 = (FenleZaFragment) owner;
                Advert advert2 = (Advert) item;
                // FenleZaFragment builds and shows the dialog itself. The action object carries
                // the fragment and the advert for the removal.
                fragment10.showDeletionDialog(new RemoveAdvertAction(fragment10, advert2));
                return true;
            case 10:
                FenleZaFragment fragment11 = (FenleZaFragment) owner;
                Establishment establishment2 = (Establishment) item;
                // Same hand-off, with an establishment removal action.
                fragment11.showDeletionDialog(new RemoveEstablishmentAction(fragment11, establishment2));
                return true;
            case 11:
                FenleZaFragment fragment12 = (FenleZaFragment) owner;
                Event event2 = (Event) item;
                // Same hand-off, with an event removal action.
                fragment12.showDeletionDialog(new RemoveEventAction(fragment12, event2));
                return true;
            // Handles kind 12, and also any code not listed above. Such a code fails at the
            // FenleZaFragment cast unless the owner happens to be one.
            default:
                FenleZaFragment fragment13 = (FenleZaFragment) owner;
                Promotion promotion3 = (Promotion) item;
                // Promotions use RemoveMyPromotionAction in the same hand-off.
                fragment13.showDeletionDialog(new RemoveMyPromotionAction(fragment13, promotion3));
                return true;
        }
    }

}
