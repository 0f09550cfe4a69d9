/*
 * Typed navigation arguments holding a sub-category uid, read from a Bundle by fromBundle.
 * Equality and hashing use the uid only.
 */
package app.ui.subcategory;

import android.os.Bundle;

import addadvert.BundleExtKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class DetailSubCategoryEstablishArgs implements NavArgs {
	public final String uidSubCategory;

	/**
	 * Fails fast: a key that BundleExtKt.containsArgument reports absent, or a stored null, each
	 * throw IllegalArgumentException instead of yielding an args object.
	 */
	public static final DetailSubCategoryEstablishArgs fromBundle(Bundle bundle) {
		if (!BundleExtKt.containsArgument(bundle, "bundle", DetailSubCategoryEstablishArgs.class, "uidSubCategory")) {
			throw new IllegalArgumentException("Required argument \"uidSubCategory\" is missing and does not have an android:defaultValue");
		} else {
			String uidSubCategory = bundle.getString("uidSubCategory");
			if (uidSubCategory == null) {
				throw new IllegalArgumentException("Argument \"uidSubCategory\" is marked as non-null but was passed a null value.");
			} else {
				return new DetailSubCategoryEstablishArgs(uidSubCategory);
			}
		}
	}

	public DetailSubCategoryEstablishArgs(String uidSubCategory) {
		super();
		this.uidSubCategory = uidSubCategory;
	}

	@Override
	public String toString() {
		return "DetailSubCategoryEstablishFragmentArgs(uidSubCategory=" + uidSubCategory + ")";
	}

	@Override
	public int hashCode() {
		// Calls hashCode on the uid directly, so a null uid from the public constructor throws
		// here.
		return this.uidSubCategory.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DetailSubCategoryEstablishArgs)) {
			return false;
		} else {
			DetailSubCategoryEstablishArgs that = (DetailSubCategoryEstablishArgs) other;
			return Intrinsics.areEqual(uidSubCategory, that.uidSubCategory);
		}
	}
}
