package com.ralsafen.android.util;

/**
 * Three verification states: PENDING, VALID and REFUSED.
 */
public enum VerificationState
{
	PENDING,

	VALID,

	REFUSED,

	;
}
