/*
 * Immutable pair of a dialog and its owner, set once in the constructor on top of
 * DialogHolderBase.
 */
package unnamed;

import android.app.Dialog;

public final class DialogHolder extends DialogHolderBase {
  public final Dialog dialog;
  public final DialogOwner owner;

  public DialogHolder(DialogOwner owner, Dialog dialog) {
    super();
    this.owner = owner;
    this.dialog = dialog;
  }
}
