// Stand-in for androidx.viewbinding (its artifact is not served here): the binding classes' root.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
