package ru.albevio.rolly.ui.activities.main.product;

import unnamed.ProductTabBase;

/**
 * Final fragment for the product tab; all its behaviour comes from ProductTabBase.
 */
public final class ProductFragment extends ProductTabBase {

}
