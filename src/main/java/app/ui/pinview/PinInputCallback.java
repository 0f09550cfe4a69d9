/*
 * Receives PIN input events: a clear with no data, and a completion carrying the PIN string.
 */
package app.ui.pinview;

public interface PinInputCallback {
	void onClear();

	void onComplete(String pin);
}
