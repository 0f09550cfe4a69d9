package likes

import app.media3.MediaUtils
import com.ralsafen.android.domain.entity.LikeContent

/** Whether one of these likes has the id [uid] (`<content uid>~<user uid>`), as MediaUtils.hasLikedBy. */
fun List<LikeContent>.hasLikedBy(uid: String): Boolean = MediaUtils.hasLikedBy(this, uid)
