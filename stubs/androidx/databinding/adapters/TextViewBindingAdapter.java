// Stand-in for the data-binding runtime's TextViewBindingAdapter (Google's Maven only): sets the
// text only when it changed, so an EditText keeps its cursor and its watchers stay quiet.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
