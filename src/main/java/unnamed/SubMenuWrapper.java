/*
 * SubMenu view of a SupportMenu, built on MenuWrapperICS, which receives the context and the
 * wrapped menu through the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

public final class SubMenuWrapper extends MenuWrapperICS implements SubMenu {

  public SubMenuWrapper(Context context, SupportMenu menu) {
    super(context, menu);
  }


  @Override
  public MenuItem getItem() {
    throw null;
  }

  @Override
  public SubMenu setIcon(Drawable icon) {
    throw null;
  }

  @Override
  public SubMenu setIcon(int iconRes) {
    throw null;
  }

  @Override
  public SubMenu setHeaderIcon(Drawable icon) {
    throw null;
  }

  @Override
  public SubMenu setHeaderIcon(int iconRes) {
    throw null;
  }

  @Override
  public SubMenu setHeaderTitle(CharSequence title) {
    throw null;
  }

  @Override
  public SubMenu setHeaderTitle(int titleRes) {
    throw null;
  }

  @Override
  public SubMenu setHeaderView(View view) {
    throw null;
  }

  @Override
  public void clearHeader() {
    throw null;
  }
}
