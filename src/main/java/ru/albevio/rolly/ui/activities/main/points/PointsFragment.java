/*
 * Makes PointsTabBase a final class without adding or overriding any members.
 */
package ru.albevio.rolly.ui.activities.main.points;

import unnamed.PointsTabBase;

public final class PointsFragment extends PointsTabBase {

}
