/*
 * Robolectric checks of the data-binding layer that need no server. One test reads the generated
 * mapper's layout table by reflection and inflates every entry with the app theme. It derives the
 * expected binding class name from the layout name and checks that every public view or binding
 * field is filled, gathering all faults before a single assertion. The other test taps a
 * CheckBarView twice and records what its listener hears.
 */
package kr.co.welvirel.layers;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.welvirel.R;
import kr.co.welvirel.view.CheckBarView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The data-binding layer without the server: every mapped layout binds, and a custom view does its job. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Each layout the mapper knows inflates into its own binding, every view field filled. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // sKeys is a static field of a nested generated class, so it is read with setAccessible
        // and a null receiver.
        Field keys = Class.forName("kr.co.welvirel.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> tags = (Map<String, Integer>) keys.get(null);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> faults = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : tags.entrySet()) {
            // The key loses the "layout/" prefix and its last two characters; for a key
            // "layout/item_row_0" the name is "item_row".
            String name = entry.getKey().substring("layout/".length(), entry.getKey().length() - 2);
            StringBuilder type = new StringBuilder("kr.co.welvirel.databinding.");
            // Each underscore-separated part gets an upper-case first letter: "item_row" gives
            // "ItemRow", so the expected class is kr.co.welvirel.databinding.ItemRowBindingImpl.
            // charAt(0) throws on an empty part, and this runs outside the try, so such a name
            // would end the test rather than be collected.
            for (String part : name.split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                // A null parent with attachToParent false inflates the layout on its own.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
                // A null binding, or a class other than the derived BindingImpl name, is recorded
                // as a fault and its fields are skipped.
                if (binding == null || !binding.getClass().getName().equals(type + "BindingImpl")) {
                    faults.add(name + " gave " + (binding == null ? null : binding.getClass().getName()));
                    continue;
                }
                // getFields lists only public fields, inherited ones included; these are the
                // binding's view and nested-binding references.
                for (Field field : binding.getClass().getFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // A TabLayout takes its TabItem children in as tabs, so their fields stay null, as on Android.
                    bound &= field.getType() != TabItem.class;
                    // Static fields are skipped, and a null instance field means that view was not
                    // bound during inflation.
                    if (bound && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        faults.add(name + "." + field.getName() + " is null");
                    }
                }
            } catch (RuntimeException | LinkageError e) {
                // Exceptions and linkage errors are recorded for each layout, so one bad layout
                // does not hide faults in the rest.
                faults.add(name + ": " + e);
            }
        }
        // The table size is pinned at 187, so adding or removing a layout changes this number.
        assertEquals(187, tags.size());
        // The message lists every fault on its own line, with the count first.
        assertTrue(faults.size() + " faults: " + String.join("\n", faults), faults.isEmpty());
    }

    /** A tap toggles the bar and tells its listener the bar's type and value. */
    @Test
    public void checkBarTogglesAndTellsItsListener() {
        // The view is built in code with a null AttributeSet, so the type and data are set by
        // calls instead.
        CheckBarView bar = new CheckBarView(RuntimeEnvironment.getApplication(), null);
        bar.setType("gender");
        bar.setData("Man", "M");
        List<String> heard = new ArrayList<>();
        // Each event is recorded as "checked type value", so the list below also checks the order
        // of the calls.
        bar.setOnCheckBarEventListener((checked, type, value) -> heard.add(checked + " " + type + " " + value));

        // The first tap selects the bar and the second deselects it; each tap tells the listener
        // the new state along with the same type and value.
        bar.performClick();
        assertTrue(bar.isSelect());
        bar.performClick();
        assertFalse(bar.isSelect());
        assertEquals(List.of("true gender M", "false gender M"), heard);
    }
}
