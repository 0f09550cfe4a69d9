/*
 * Holds a property reference to pageIndex, usable as a getter on AddEventViewState.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState

private val PageIndexGetter = AddEventViewState::pageIndex
