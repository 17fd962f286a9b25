/*
 * Builds a small settings screen from nested composable lambdas stored on one object. The scaffold
 * lambda at the bottom gives SettingsLazyScaffold one lazy item. That item lays out a ListItem,
 * which takes the text and icon lambdas defined first. Each block draws its content unless the
 * masked $changed bits match the skip pattern while the composer is skipping.
 */
package com.simplemobiletools.commons.compose.settings.scaffold

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.item
import androidx.compose.runtime.Composer
import com.bumptech.glide.Icons
import h0.Icon
import h0.ListItem
import h0.Text
import h9.composableLambdaInstance

// Cached composable lambda instances for the lazy settings scaffold sample.
internal object `ComposableSingletons$SettingsLazyScaffoldKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 723642051, tracked = false,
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
        key = 1319085255, tracked = false,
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
    internal var lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1641888997, tracked = false,
        block = { it: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
            if (`$changed` and 0b1010001 != 0b10000 || !`$composer`.skipping) {
                // The text and icon lambdas are read here by reference each time the block runs.
                // Because they are var properties, reassigning lambda_1 or lambda_2 changes what
                // this row shows on its next run.
                ListItem(
                    lambda_1, null, null, null, lambda_2, null, null, 0f, 0f,
                    `$composer`, 24582, 494
                )
            } else {
                // For example, $changed = 0b10000 masks with 0b1010001 to 0b10000, so the row is
                // skipped only when the composer also reports skipping.
                `$composer`.skipToGroupEnd()
            }
        }
    )
    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -215731966, tracked = false,
        block = { it: Composer, `$changed`: Int ->
            if (`$changed` and 0b1011 != 0b0010 || !it.skipping) {
                // The content lambda ignores its padding argument and adds exactly one item that
                // renders lambda_3, so the list holds a single row under the "About" title.
                SettingsLazyScaffold(
                    "About",
                    {},
                    null, null, false, null, null, null, false, null,
                    { paddingValues ->
                        item(content = lambda_3)
                    },
                    it, 0b110110, 6, 1020
                )
            } else {
                it.skipToGroupEnd()
            }
        }
    )
}
