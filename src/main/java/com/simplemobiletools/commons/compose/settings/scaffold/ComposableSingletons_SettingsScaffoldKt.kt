/*
 * Assembles a settings screen from composable lambdas stored on one object. SettingsScaffold,
 * titled "About", receives lambda_3 as its column content. That content draws a ListItem fed by
 * the text and icon lambdas above it. Each block draws unless the masked $changed bits equal the
 * skip pattern while the composer is skipping, and in that case it jumps to the end of its group.
 */
package com.simplemobiletools.commons.compose.settings.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.bumptech.glide.Icons
import h0.Icon
import h0.ListItem
import h0.Text
import h9.composableLambdaInstance

// Cached composable lambda instances for the settings scaffold sample.
internal object `ComposableSingletons$SettingsScaffoldKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2108271516, tracked = false,
        block = { composer: Composer, `$changed`: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if (`$changed` and 0b1011 != 0b0010 || !composer.skipping) {
                Text(
                    "Some text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    )
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 525260000, tracked = false,
        block = { composer: Composer, `$changed`: Int ->
            if (`$changed` and 0b1011 != 0b0010 || !composer.skipping) {
                Icon(
                    Icons.defaultIcon(), null, null, 0L,
                    composer, 48, 12
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    )
    internal var lambda_3: Function4<ColumnScope, PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -575311486, tracked = false,
            block = { columnScope: ColumnScope, it: PaddingValues, `$composer`: Composer, `$changed`: Int ->
                if (`$changed` and 0b1010000001 != 0b10000000 || !`$composer`.skipping) {
                    ListItem(
                        lambda_1, null, null, null, lambda_2, null, null, 0f, 0f,
                        `$composer`, 24582, 494
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        )
    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1478298882, tracked = false,
        block = { it: Composer, `$changed`: Int ->
            if (`$changed` and 0b1011 != 0b0010 || !it.skipping) {
                // Passes the stored lambda_3 rather than a new lambda, so the same content
                // instance reaches the scaffold on every run of this block.
                SettingsScaffold(
                    "About",
                    {},
                    null, false, null, null, null,
                    lambda_3, it,
                    0b110000000000000000110110, 124
                )
            } else {
                it.skipToGroupEnd()
            }
        }
    )
}
