package app.markdown;

import editor.EditResult;

import io.noties.markwon.editor.a_2;

public abstract class EditorTextWatcher<T> implements a_2<T> {

    @Override
    public void a(EditResult editResult) {

    }

}
