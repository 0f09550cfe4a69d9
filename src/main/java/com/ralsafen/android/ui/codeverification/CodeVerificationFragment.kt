/*
 * Shows an SMS code entry screen and, once a code is submitted, navigates to the add-user-info
 * destination with that code. The verification id arrives through this fragment's navigation
 * arguments. The pin view's OTP listener and the verify button's click listener are both
 * constructed with this fragment. Mavericks state is read in invalidate, but nothing is rendered
 * from it.
 */
package com.ralsafen.android.ui.codeverification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentCodeVerificationBinding
import listener.VerifyClickListener
import app.verification.ActionAddUserInfo
import app.verification.CodeVerificationFragmentArgs
import app.verification.CodeVerificationListener
import app.verification.CodeVerificationViewModel

class CodeVerificationFragment : Fragment(R.layout.fragment_code_verification), MavericksView {

  private val binding by FragmentViewBindingDelegate(FragmentCodeVerificationBinding::class.java, this)
  private val viewModel: CodeVerificationViewModel by fragmentViewModel()

  private val navArgs: CodeVerificationFragmentArgs by navArgs()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val context = requireContext()

    val pinView = binding.pinView
    // Toggle the soft keyboard for the code input.
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggling flips the current keyboard visibility rather than forcing it open, with zero flags.
    inputMethodManager.toggleSoftInputFromWindow(
        pinView.windowToken,
        0, 0
    )
    pinView.clearFocus()
    binding.pinView.setOtpListener(CodeVerificationListener(this))
    binding.btnVerify.setOnClickListener(VerifyClickListener(this))
  }

  /**
   * The state is read but unused, so state changes leave the view unchanged.
   */
  override fun invalidate() = withState(viewModel) { state ->

  }

  fun submitCode(smsCode: String) {
    // An empty or whitespace-only code causes no navigation.
    if(smsCode.isNotBlank()) {
      val authId = navArgs.verificationId
      findNavController().navigate(ActionAddUserInfo(smsCode, authId))
    }
  }
}
