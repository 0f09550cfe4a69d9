/*
 * Navigation action to the action_add_user_info destination, carrying an SMS code and an auth id
 * as string arguments. Two instances are equal and hash alike when both strings match, so they can
 * serve as keys or be compared in tests.
 */
package app.verification;

import android.os.Bundle;


import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAddUserInfo implements NavDirections {
    public final String smsCode;
    public final String authId;
    public final int actionId = R.id.action_add_user_info;

    public ActionAddUserInfo(String smsCode, String authId) {
        this.smsCode = smsCode;
        this.authId = authId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys are the argument names the receiving side must read; both values are always
        // put, even when null.
        bundle.putString("smsCode", smsCode);
        bundle.putString("authId", authId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAddUserInfo)) {
            return false;
        }
        ActionAddUserInfo other = (ActionAddUserInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a field that is null on both sides
        // still matches.
        if (!Intrinsics.areEqual(smsCode, other.smsCode)) {
            return false;
        }
        return Intrinsics.areEqual(authId, other.authId);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes the usual way; for example, field hashes of 2 and 5 give 2
        // * 31 + 5 = 67.
        return (smsCode.hashCode() * 31) + authId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionAddUserInfo(smsCode=").append(smsCode).append(", authId=").append(authId).append(')').toString();
    }
}
