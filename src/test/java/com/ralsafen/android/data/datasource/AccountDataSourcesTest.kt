/*
 * Exercises the account-side remote data sources against one shared set of Firebase instances:
 * phone sign-in, saving and reading user profiles, follow links, image uploads and read-only
 * reference lookups. Before every test, clear() wipes local Firestore persistence and signs out,
 * so each test starts with no session. Flow-returning queries are reduced to their first result
 * with now(), while the Async variants hand back plain values directly.
 */
package com.ralsafen.android.data.datasource

import android.net.Uri
import app.ui.binding.Result2
import auth.mapping.FirebaseUserMapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource
import com.ralsafen.android.data.datasource.auth.RemoteAuthDataSource
import com.ralsafen.android.data.datasource.categoryestablishment.RemoteCategoryEstablishmentDataSource
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource
import com.ralsafen.android.data.datasource.credit.RemoteCreditCostDataSource
import com.ralsafen.android.data.datasource.subcategoryestablishment.RemoteSubCategoryEstablishmentDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Sign-in, users, uploads and the operator's reference data, through the data sources on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountDataSourcesTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val storage = FirebaseStorage.getInstance()
    /**
     * One user data source serves every test. It takes auth as well as the store because isLogged
     * depends on the signed-in session as well as on the stored profile.
     */
    private val users = RemoteUserDataSource(auth, firestore, storage)

    @Before
    fun clear() {
        firestore.clearPersistence()
        auth.signOut()
    }

    /**
     * Waits for the first emission only and casts it to Success. A first emission of any other
     * Result2 case throws ClassCastException and fails the test, and a flow that completes empty
     * throws NoSuchElementException.
     */
    private suspend fun <T> Flow<Result2<T>>.now(): T = (first() as Result2.Success).data

    @Test
    fun aSignedInUserIsLoggedOnlyOnceTheirDocumentIsSaved() = runBlocking {
        val credential = PhoneAuthProvider.getCredential("+15550100", PhoneAuthProvider.SMS_CODE)
        val firebaseUser = RemoteAuthDataSource(auth).loginWithAuthCredential(credential)
        // Signing in alone is not enough: isLogged stays false until a user document exists for
        // the signed-in account.
        assertFalse(users.isLogged())

        // The mapped Firebase user carries the credential's phone number, which the read-back by
        // uid below checks.
        users.saveUser(FirebaseUserMapper().toUser(firebaseUser))
        assertTrue(users.isLogged())
        assertEquals("+15550100", users.getUserByUidAsync(firebaseUser.uid)!!.phoneNumber)
        // The document is still stored, yet signing out turns isLogged false again, so the check
        // needs both the session and the profile.
        auth.signOut()
        assertFalse(users.isLogged())
    }

    @Test
    fun followingWritesBothSidesAndUnfollowingRemovesThem() = runBlocking {
        val ann = User(uid = "ann", displayName = "Ann")
        val bob = User(uid = "bob", displayName = "Bob")
        // The pair reads as "first follows second": "ann" gains a following and "bob" gains a
        // follower.
        users.follow(ann to bob)
        assertEquals(listOf("bob"), users.getFollowingsAsync("ann").map { it.uid })
        assertEquals(listOf("ann"), users.getFollowers("bob").now().map { it.uid })

        // Unfollowing with the same pair must clear both directions. The flow queries must then
        // emit empty lists rather than fail.
        users.unfollow(ann to bob)
        assertEquals(emptyList<User>(), users.getFollowings("ann").now())
        assertEquals(emptyList<User>(), users.getFollowers("bob").now())
    }

    @Test
    fun anUploadedImageIsAStoredCopyUnderANewName() = runBlocking {
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val adverts = RemoteAdvertDataSource(firestore, storage)
        // The same picked file is uploaded twice. The returned strings are parsed as URIs and
        // compared, so each upload must produce a distinct location.
        val first = Uri.parse(adverts.uploadImage(Uri.fromFile(picked)))
        val second = Uri.parse(adverts.uploadImage(Uri.fromFile(picked)))

        assertTrue(first != second)
        // The returned URI's path is opened as a local file, so the test expects it to point at a
        // readable copy that holds the same three bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(first.path!!).readBytes())
    }

    @Test
    fun referenceDataFromTheOperatorIsRead() = runBlocking {
        // Nothing in this class writes these documents, so the expected titles, city names and
        // cost must already be present after clear() runs. City names are a map keyed by language
        // and are read here under "en". Cities are looked up by a country uid and province uid
        // pair.
        assertEquals(listOf("Restaurants", "Services", "Shops"),
            RemoteCategoryEstablishmentDataSource(firestore).findAll().now().map { it.title })
        assertEquals(listOf("Cafes", "Fast food"),
            RemoteSubCategoryEstablishmentDataSource(firestore).findByUidCategory("restaurants").now().map { it.title })
        assertEquals(listOf("Gombe", "Limete"),
            RemoteCityDataSource(firestore).fetchCities("cd" to "kinshasa").now().map { it.name["en"] })
        assertEquals(2L, RemoteCreditCostDataSource(firestore).fetchCreditCost("EVENT").now().credit)
    }
}
