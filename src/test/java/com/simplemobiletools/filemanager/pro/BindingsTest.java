/*
 * Robolectric tests of the generated view bindings. One finds each compiled class ending in
 * Binding in two databinding packages under target/classes, inflates it through its static
 * inflate(LayoutInflater), and checks that each public instance field and getRoot are non-null.
 * The other inflates the file row layout, removes one view, and checks that bind names the missing
 * id in its NullPointerException.
 */
package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.simplemobiletools.filemanager.pro.databinding.ItemFileDirListBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    // an AppCompat activity's inflater, as the screens have (the fast scroller needs AppCompat views)
    private final LayoutInflater inflater = Robolectric.setupActivity(AppCompatActivity.class).getLayoutInflater();

    @Test
    public void everyCompiledBindingInflatesItsLayout() throws Exception {
        int bound = 0;
        for (String pkg : new String[]{"com/simplemobiletools/filemanager/pro/databinding", "com/simplemobiletools/commons/databinding"}) {
            // The folder is read relative to the working directory, so the test must run after the
            // classes are built there; File.list returns null for an absent folder.
            for (String name : new File("target/classes/" + pkg).list()) {
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                // Turns the folder path and file name into a class name: for example,
                // com/simplemobiletools/filemanager/pro/databinding with
                // ItemFileDirListBinding.class gives
                // com.simplemobiletools.filemanager.pro.databinding.ItemFileDirListBinding.
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                // The static inflate is invoked with a null receiver on the activity's inflater,
                // so layouts get the AppCompat context they need.
                Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Field field : type.getFields()) {
                    // Static members are skipped, so only the view fields of the inflated instance
                    // are checked.
                    if (!Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
                assertNotNull(type.getMethod("getRoot").invoke(binding));
                bound++;
            }
        }
        // Pins the number of binding classes found across both packages, so adding or removing a
        // layout changes it.
        assertEquals(47, bound);
    }

    @Test
    public void aMissingViewIsNamed() {
        View root = inflater.inflate(R.layout.item_file_dir_list, null, false);
        View date = root.findViewById(R.id.item_date);
        ((ViewGroup) date.getParent()).removeView(date);
        try {
            // With item_date removed, bind must throw rather than return, and the message must end
            // with that view's id name.
            ItemFileDirListBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/item_date"));
        }
    }
}
