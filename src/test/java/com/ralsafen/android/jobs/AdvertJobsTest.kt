package com.ralsafen.android.jobs

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.adverts.AdvertFragment
import com.ralsafen.android.ui.detailadvert.DetailAdvertFragment
import com.ralsafen.android.util.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The advert jobs (13-19) from the program's start, through the screens as a user works them. */
@RunWith(RobolectricTestRunner::class)
class AdvertJobsTest {
    private val db = FirebaseFirestore.getInstance()

    private fun publish(uid: String, title: String, by: String, type: Int, likes: Long = 0, day: Long = 1) =
        Advert(uid = uid, title = title, uidAdvertiser = by, advertType = type, likeCount = likes,
            createdAt = Date(day * 86_400_000), verificationState = VerificationState.VALID)
            .also { db.document("adverts/$uid").set(it) }

    private fun RecyclerView.count(): Int { ProgramStart.idle(); measure(0, 0); layout(0, 0, 1080, 1920); return adapter!!.itemCount }

    @Test
    fun job13BrowseAdvertsInTabsAndOpenOne() {
        val me = ProgramStart.signIn()
        db.document("users/$me/followings/bob").set(User(uid = "bob", displayName = "Bob"))
        publish("a1", "Bike", "bob", Advert.PUBLIC, likes = 2, day = 1)
        publish("a2", "Sofa", "bob", Advert.PRIVATE_ALL_FOLLOWERS, likes = 9, day = 2)
        publish("a3", "Hat", "eve", Advert.PRIVATE_ALL_FOLLOWERS, likes = 7, day = 3) // eve is not followed
        val main = ProgramStart.main()
        val screen = main.open(R.id.action_all_adverts) as AdvertFragment
        val list = screen.binding.rvListAdvert
        assertEquals(2, list.count())
        screen.binding.tabLayoutType.getTabAt(1)!!.select()
        assertEquals(1, list.count())
        screen.binding.tabLayoutType.getTabAt(2)!!.select()
        assertEquals(1, list.count())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ProgramStart.idle()
        assertTrue(main.shown() is DetailAdvertFragment)
    }
}
