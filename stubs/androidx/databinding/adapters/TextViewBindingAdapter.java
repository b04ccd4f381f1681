// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not served by any registry).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text unless it is already shown: a Spanned must be equal (spans included), other
     * text only needs the same characters. Skipping keeps the cursor and avoids a relayout.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
