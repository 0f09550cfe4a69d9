/*
 * EditHandler base with an empty init, so subclasses implement only the remaining callbacks.
 */
package app.markdown;

import io.noties.markwon.Markwon;
import io.noties.markwon.editor.EditHandler;

public abstract class EditorTextWatcher<T> implements EditHandler<T> {

    @Override
    public void init(Markwon editResult) {

    }

}
