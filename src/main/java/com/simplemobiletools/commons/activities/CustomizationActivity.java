/*
 * Lets the user pick the app's colours and stores each pick in BaseConfig at once. A tap on the
 * theme row opens the list of theme names and writes that theme's text, background, primary and
 * accent colours. A tap on one of the five colour rows opens the colour list and writes only that
 * row's colour. After every pick, updateViews reads the stored colours back, paints the swatches,
 * names the matching theme and recolours the screen through ActivityKt.updateColors. The row index
 * 0 to 4 ties the holders, getColors, setColor and the swatches together, so all four must keep
 * the same order.
 */
package com.simplemobiletools.commons.activities;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.databinding.ActivityCustomizationBinding;
import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.helpers.BaseConfig;

/**
 * The colours of the app: a theme, or each of text, background, primary, accent and app-icon
 * colour picked from R.array.color_names; each row shows its choice.
 */
public class CustomizationActivity extends AppCompatActivity {
    /** The colours of R.array.color_names. */
    private static final int[] COLORS = {0xFFF57C00, 0xFF0288D1, 0xFF388E3C, 0xFFD32F2F, 0xFF7B1FA2, 0xFF333333, 0xFFE0E0E0, 0xFFFFFFFF, 0xFF212121};
    /** The text, background, primary and accent colours of R.array.theme_names. */
    private static final int[][] THEMES = {{0xFF333333, 0xFFFFFFFF, 0xFFF57C00, 0xFF0288D1}, {0xFFE0E0E0, 0xFF212121, 0xFFF57C00, 0xFF0288D1}};

    public ActivityCustomizationBinding binding;
    private BaseConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomizationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        config = ContextKt.getBaseConfig(this);
        binding.applyToAllHolder.setVisibility(View.GONE);
        binding.customizationThemeHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTheme();
            }
        });
        // Row i here is also row i of getColors, setColor and the swatches in updateViews. The
        // index is copied into the final local row so that each listener keeps its own value.
        View[] holders = {binding.customizationTextColorHolder, binding.customizationBackgroundColorHolder, binding.customizationPrimaryColorHolder,
                binding.customizationAccentColorHolder, binding.customizationAppIconColorHolder};
        for (int i = 0; i < holders.length; i++) {
            final int row = i;
            holders[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickColor(row);
                }
            });
        }
        updateViews();
    }

    private int[] getColors() {
        return new int[]{config.getTextColor(), config.getBackgroundColor(), config.getPrimaryColor(), config.getAccentColor(), config.getAppIconColor()};
    }

    /**
     * Rows 0 to 3 map to text, background, primary and accent; any other row, including 4, sets
     * the app-icon colour.
     */
    private void setColor(int row, int color) {
        if (row == 0) {
            config.setTextColor(color);
        } else if (row == 1) {
            config.setBackgroundColor(color);
        } else if (row == 2) {
            config.setPrimaryColor(color);
        } else if (row == 3) {
            config.setAccentColor(color);
        } else {
            config.setAppIconColor(color);
            // the launcher shows the alias of the stored colour (.Launcher0 .. .Launcher8 in the manifest)
            for (int i = 0; i < COLORS.length; i++) {
                // For a colour equal to COLORS[2], alias .Launcher2 is enabled and the other eight
                // are disabled. The COLORS values are all distinct, so at most one alias matches.
                // DONT_KILL_APP keeps the running app alive while the components change.
                getPackageManager().setComponentEnabledSetting(new ComponentName(this, getPackageName() + ".Launcher" + i), COLORS[i] == color
                        ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        }
    }

    private void pickColor(final int row) {
        new AlertDialog.Builder(this)
                .setItems(R.array.color_names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped position in R.array.color_names and is used directly
                        // as an index into COLORS, so the two must have the same length and order.
                        setColor(row, COLORS[which]);
                        updateViews();
                    }
                })
                .show();
    }

    private void pickTheme() {
        new AlertDialog.Builder(this)
                .setItems(R.array.theme_names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each theme row holds four colours, so a theme sets rows 0 to 3 and
                        // leaves the app-icon colour as it was.
                        for (int row = 0; row < THEMES[which].length; row++) {
                            setColor(row, THEMES[which][row]);
                        }
                        updateViews();
                    }
                })
                .show();
    }

    /** Each row's swatch; the theme whose colours are all in use, else "custom". */
    private void updateViews() {
        int[] colors = getColors();
        ImageView[] swatches = {binding.customizationTextColor, binding.customizationBackgroundColor, binding.customizationPrimaryColor,
                binding.customizationAccentColor, binding.customizationAppIconColor};
        for (int i = 0; i < swatches.length; i++) {
            swatches[i].setBackgroundColor(colors[i]);
        }
        String theme = getString(R.string.custom);
        // A theme matches only when its four colours equal the first four stored colours; the
        // app-icon colour is not compared. If no theme matches, the label stays custom.
        // BaseConfig's default colours equal THEMES[0], so with fresh settings the first theme
        // name shows.
        for (int i = 0; i < THEMES.length; i++) {
            boolean matches = true;
            for (int row = 0; row < THEMES[i].length; row++) {
                matches &= THEMES[i][row] == colors[row];
            }
            if (matches) {
                theme = getResources().getStringArray(R.array.theme_names)[i];
            }
        }
        binding.customizationTheme.setText(theme);
        // Repaints the already built screen with the new colours, so a pick shows without
        // recreating the activity.
        ActivityKt.updateColors(this);
    }
}
