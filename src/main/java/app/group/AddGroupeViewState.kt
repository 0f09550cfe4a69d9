package app.group

import com.ralsafen.android.domain.entity.Group

import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * All defaults let the state be built with no arguments.
 */
data class AddGroupeViewState(
    val group: b_2<Group> = e0_2.b,
    val addingGroup: b_2<Unit> = e0_2.b
) : i_2
