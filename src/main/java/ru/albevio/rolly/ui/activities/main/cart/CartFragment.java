/*
 * Final subclass with no members; CartFragmentBase supplies its behaviour.
 */
package ru.albevio.rolly.ui.activities.main.cart;

import unnamed.CartFragmentBase;

public final class CartFragment extends CartFragmentBase {
}
