/*
 * Makes ProductDetailFragment a final class without adding or overriding any members.
 */
package ru.albevio.rolly.ui.activities.main.product;

import unnamed.ProductDetailFragment;

public final class ProductFragment extends ProductDetailFragment {

}
