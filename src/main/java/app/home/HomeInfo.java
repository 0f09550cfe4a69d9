/*
 * Holder grouping four lists: establishments, events, promotions and adverts. The no-argument
 * constructor fills all four with Kotlin's shared empty list. Equality, hashing and toString all
 * follow the contents of the lists, taken in that fixed order.
 */
package app.home;

import com.ralsafen.android.domain.entity.Advert;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.domain.entity.Event;
import com.ralsafen.android.domain.entity.Promotion;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInfo {

    public final List<Establishment> establishments;

    public final List<Event> events;

    public final List<Promotion> promotions;

    public final List<Advert> adverts;

    public HomeInfo() {
        // Kotlin's EmptyList is an immutable singleton, so items can't be added to a default
        // instance through these references.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public HomeInfo(List<Establishment> establishments, List<Event> events, List<Promotion> promotions, List<Advert> adverts) {
        // A null list is rejected here with an exception naming the parameter, so the final fields
        // are never null.
        Intrinsics.checkNotNullParameter(establishments, "establishments");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        Intrinsics.checkNotNullParameter(adverts, "adverts");
        this.establishments = establishments;
        this.events = events;
        this.promotions = promotions;
        this.adverts = adverts;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeInfo)) {
            return false;
        }
        HomeInfo that = (HomeInfo) other;
        // Lists compare element by element under the List contract. Two instances built from
        // different list objects with equal contents are therefore equal.
        if (!Intrinsics.areEqual(this.establishments, that.establishments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, that.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotions, that.promotions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adverts, that.adverts)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This is the standard 31-multiplier chain ((e*31 + v)*31 + p)*31 + a. For the default
        // instance each empty list hashes to 1, giving 31, 32, 992, 993, 30783 and finally 30784.
        int i = this.establishments.hashCode() * 31;
        return this.adverts.hashCode() + ((this.promotions.hashCode() + ((this.events.hashCode() + i) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeInfo(establishments=");
        sb.append(this.establishments);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", promotions=");
        sb.append(this.promotions);
        sb.append(", adverts=");
        sb.append(this.adverts);
        sb.append(')');
        return sb.toString();
    }
}
