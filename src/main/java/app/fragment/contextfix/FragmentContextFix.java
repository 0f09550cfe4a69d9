/*
 * Decides whether the fragment getContext fix is on by reading an application-level set of Boolean
 * flags. At most one binding is allowed, an empty set means enabled, and otherwise the single
 * bound value wins.
 */
package app.fragment.contextfix;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class FragmentContextFix {
    public static boolean isContextFixEnabled(Context context) {
        Set<Boolean> builder = EntryPointAccessors.fromApplication(context, DisableFlag.class).getFlags();
        Preconditions.checkState(builder.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (builder.isEmpty()) {
            return true;
        }

        return builder.iterator().next();
    }


    public interface DisableFlag {
        Set<Boolean> getFlags();
    }
}
