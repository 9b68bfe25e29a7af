package app.settings

import app.dispatch3.ActionReference
import app.upgrade.UpgradeAction

/** The settings screen's host actions: open the profile editor, open the upgrade flow. */
class SettingsActions(
    val onEditProfile: ActionReference = ActionReference {},
    val onUpgrade: UpgradeAction = UpgradeAction {},
)
