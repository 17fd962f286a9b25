/*
 * Renders SettingsScaffoldTopBar as a sample, with its height, color and padding taken from
 * TopAppBarTokens. It also receives an interaction source obtained just before the call.
 */
package com.simplemobiletools.commons.compose.settings.scaffold

import a1.TopAppBarTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.toColor
import com.simplemobiletools.commons.compose.extensions.rememberMutableInteractionSource
import h9.composableLambdaInstance

// Cached composable lambda instance for the settings top bar sample.
internal object `ComposableSingletons$SettingsScaffoldTopBarKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1704158082, tracked = false,
        block = { composer: Composer, `$changed`: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if (`$changed` and 0b1011 != 0b0010 || !composer.skipping) {
                val level = TopAppBarTokens.level
                // This is called only inside the drawing branch, so the skip path never requests
                // an interaction source. The result is passed as the fourth argument.
                val mutableInteractionSource = rememberMutableInteractionSource(composer, 0)
                // The title "SettingsScaffoldTopBar" is the second argument. The first and fifth
                // arguments are null, and the trailing lambda does nothing.
                SettingsScaffoldTopBar(
                    null,
                    "SettingsScaffoldTopBar",
                    TopAppBarTokens.height,
                    mutableInteractionSource,
                    null,
                    TopAppBarTokens.color.toColor(),
                    1f,
                    TopAppBarTokens.padding,
                    {},
                    composer, 115016112,
                    17
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    )
}
