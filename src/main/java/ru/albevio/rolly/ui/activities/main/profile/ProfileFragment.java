/*
 * Makes ProfileTabBase a final class without adding or overriding any members.
 */
package ru.albevio.rolly.ui.activities.main.profile;

import unnamed.ProfileTabBase;

public final class ProfileFragment extends ProfileTabBase {

}
