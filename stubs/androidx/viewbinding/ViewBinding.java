// androidx.viewbinding.ViewBinding: stand-in for the ViewBinding library (androidx.databinding:viewbinding),
// which no registry here serves. Only what the project's binding classes use: getRoot().
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
