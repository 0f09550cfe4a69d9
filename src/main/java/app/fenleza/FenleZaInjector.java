package app.fenleza;

import com.ralsafen.android.ui.fenleza.FenleZaFragment;

/**
 * Receives dependencies for a FenleZaFragment; InjectableFenleZaFragment calls it once per instance.
 */
public interface FenleZaInjector {
    void injectFenleZaFragment(FenleZaFragment fragment);
}
