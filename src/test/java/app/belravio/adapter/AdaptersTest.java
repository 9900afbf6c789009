/*
 * Robolectric tests for the app's list adapters. setUp installs two fake packages, so app lookups
 * and icons resolve. rows() attaches an adapter to a laid-out RecyclerView and returns every row
 * view. rebind() feeds several positions through one holder to imitate a recycled row. Each test
 * reads texts and tick states from the rows, clicks rows or their child views, and checks the
 * listener calls and the values written back into the beans. The shared clicks list records
 * positions with an offset for each listener, which shows both which listener fired and for which
 * row.
 */
package app.belravio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wjmt.app.R;
import com.zalnevex.bean.AppBean;
import com.zalnevex.bean.DeviceBrandAndModel;
import com.zalnevex.bean.DeviceInfoList;
import com.zalnevex.bean.GjDataBean;
import com.zalnevex.bean.PackInfoMyBean;
import com.zalnevex.bean.SDPathBean;
import com.zalnevex.networkapi.util.MyArrayList;
import com.zalnevex.systemutils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.belravio.util.AppBeanList;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * A new activity for each test, built in setUp; it serves as both the context and the package
     * manager source.
     */
    private Activity activity;
    /**
     * Listener calls land here as plain numbers, with offsets such as 10 + pos, 20 + pos and 30 +
     * pos telling the listeners apart. JUnit makes a new test instance for every test, so the list
     * starts empty each time.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        // setupActivity runs the activity through create, start and resume, so its views can be
        // inflated and laid out.
        activity = Robolectric.setupActivity(Activity.class);
        // Only these two packages exist, so a lookup for any other name, such as "not.installed",
        // finds nothing.
        for (String pkg : new String[]{"app.one", "app.two"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.versionName = "1.5";
            info.versionCode = 7;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            // A non-localized label needs no string resources; "app.one" gets "One", which later
            // shows up in texts such as "One :1.5->7".
            info.applicationInfo.nonLocalizedLabel = pkg.equals("app.one") ? "One" : "Two";
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
    }

    /**
     * Creates a real RecyclerView for the adapter and returns its child views in order; the caller
     * can reach the list through a row's parent.
     */
    private List<View> rows(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // A RecyclerView creates no children until it is measured and laid out. The fixed 1000 x
        // 3000 pixel size leaves room for every row in these short lists, and rows below that
        // height would not be created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        List<View> rows = new ArrayList<>();
        // Nothing has scrolled, so child index i is the row for adapter position i.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Binds one holder to each position in turn, as a scrolled list reuses a row. */
    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder rebind(RecyclerView.Adapter<?> adapter, int... positions) {
        // The wildcard type would reject any holder passed to onBindViewHolder; the cast holds
        // because every adapter here uses a ViewHolder subtype.
        RecyclerView.Adapter<RecyclerView.ViewHolder> raw = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        // The view type of position 0 is used for all positions, so this only suits adapters with
        // a single row type. The FrameLayout is only the parent for inflation; the holder is never
        // attached to it.
        RecyclerView.ViewHolder holder = raw.onCreateViewHolder(new android.widget.FrameLayout(activity), raw.getItemViewType(0));
        // Binds in the given order, so the holder ends on the last position after showing the
        // earlier ones. Tests use this to check that one binding leaves nothing stale behind for
        // the next.
        for (int position : positions) {
            raw.onBindViewHolder(holder, position);
        }
        return holder;
    }

    /**
     * Throws if the id is missing from the row or the view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static CheckBox box(View row, int id) {
        return row.findViewById(id);
    }

    /**
     * A class literal cannot express List<T>, so TypeToken builds that type at runtime. The
     * fixtures use unquoted names and single quotes, and Gson's reader accepts them.
     */
    private static <T> List<T> beans(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * Three records with backUpstate 0, 1 and 2. Record 1 has a tag and checked true; record 2 has
     * no permission field and two comma-joined packages; record 3 has an empty permission.
     */
    private static final String RECORDS = "[{id:1,permission:'tagA',appName:'One',packagename:'app.one',backUpstate:0,checked:true},"
            + "{id:2,appName:'Two',packagename:'app.one,app.two',backUpstate:1},"
            + "{id:3,permission:'',appName:'Three',packagename:'app.two',backUpstate:2}]";

    /**
     * The copy is a growable ArrayList, because a list from Arrays.asList has a fixed size and one
     * test appends to it.
     */
    private List<AppBean> apps() {
        return new ArrayList<>(Arrays.asList(AppBean.formatData("app.one", activity), AppBean.formatData("app.two", activity)));
    }

    @Test
    public void appIconAdapterShowsEachIconAndSkipsMissingApps() {
        List<AppBean> apps = apps();
        // formatData gives null for a package that is not installed, and the adapter must still
        // draw that position.
        apps.add(AppBean.formatData("not.installed", activity));
        assertNull(apps.get(2));
        List<View> rows = rows(new AppIconAdapter(apps, activity));
        // All three positions get a row, but the null entry's row has no icon.
        assertEquals(3, rows.size());
        assertNotNull(((ImageView) rows.get(0).findViewById(R.id.iv_icon)).getDrawable());
        assertNull(((ImageView) rows.get(2).findViewById(R.id.iv_icon)).getDrawable());
    }

    @Test
    public void appListAdapter2ShowsVersionsAndWritesTicks() throws Exception {
        PackInfoMyBean bean = new PackInfoMyBean(activity.getPackageManager().getPackageInfo("app.one", 0));
        View row = rows(new AppListAdapter2(activity, Arrays.asList(bean))).get(0);
        // The label, version name and version code from setUp are joined as "label :name->code".
        assertEquals("One :1.5->7", text(row, R.id.appNameTV));
        assertEquals("app.one", text(row, R.id.appPackagenameTV));
        // A tick on the box is written into the bean itself, not kept in the view.
        box(row, R.id.checkbox).performClick();
        assertTrue(bean.isIscheck());
    }

    @Test
    public void appSelectAdapterTicksSelectedAndReportsClicks() {
        List<AppBean> apps = apps();
        AppSelectAdapter adapter = new AppSelectAdapter(apps, activity);
        AppBeanList selected = new AppBeanList();
        selected.add(apps.get(0));
        // The adapter works on this same list object; the assertions below read it directly after
        // the clicks.
        adapter.setSelectedList(selected);
        List<String> calls = new ArrayList<>();
        // The second value is the row's tick state before the click: row 1 was unticked and gives
        // false, row 0 was ticked and gives true.
        adapter.setItemClickListener((pos, wasChecked) -> calls.add(pos + ":" + wasChecked));
        List<View> rows = rows(adapter);
        assertEquals("One", text(rows.get(0), R.id.tv_name));
        assertTrue(box(rows.get(0), R.id.checkbox).isChecked());
        assertFalse(box(rows.get(1), R.id.checkbox).isChecked());

        // A click toggles membership: row 1 is added and row 0 is removed, which leaves only the
        // second app.
        rows.get(1).performClick();
        rows.get(0).performClick();
        assertEquals(Arrays.asList("1:false", "0:true"), calls);
        assertEquals(Arrays.asList(apps.get(1)), selected);
        assertEquals(Arrays.asList(apps.get(1)), adapter.getSelectedApps());
    }

    @Test
    public void appSelectForActivityReportsAddOrDelete() {
        List<AppBean> apps = apps();
        AppSelectForActivity adapter = new AppSelectForActivity(apps, activity);
        AppBeanList selected = new AppBeanList();
        selected.add(apps.get(1));
        adapter.setSelectedList(selected);
        List<String> calls = new ArrayList<>();
        // The second value here is true when the click adds an app: unticked row 0 gives true and
        // ticked row 1 gives false.
        adapter.setItemClickListener((pos, add) -> calls.add(pos + ":" + add));
        List<View> rows = rows(adapter);
        assertTrue(box(rows.get(1), R.id.checkbox).isChecked());
        assertEquals("app.two", text(rows.get(1), R.id.pkname));
        rows.get(0).performClick();
        rows.get(1).performClick();
        assertEquals(Arrays.asList("0:true", "1:false"), calls);
    }

    @Test
    public void backupAdapterShowsStatesAndReportsEachClick() {
        // The true flag gives backup mode with the "点击备份" button; the adapter built with false
        // near the end shows "点击还原" instead.
        BackupAdapter adapter = new BackupAdapter(activity, beans(RECORDS, GjDataBean.class), true);
        adapter.setBackupItemListener(pos -> clicks.add(10 + pos));
        // The cast chooses which setItemClickListener overload receives the lambda.
        adapter.setItemClickListener((BackupAdapter.ButtonClickListener) pos -> clicks.add(20 + pos));
        adapter.setDeleteClickListener(pos -> clicks.add(30 + pos));
        List<View> rows = rows(adapter);
        assertEquals("无备份", text(rows.get(0), R.id.isbackup));
        assertEquals("线上备份", text(rows.get(1), R.id.isbackup));
        assertEquals("本地备份", text(rows.get(2), R.id.isbackup));
        assertEquals("tagA", text(rows.get(0), R.id.tag));
        assertEquals("无", text(rows.get(1), R.id.tag));
        assertTrue(box(rows.get(0), R.id.checkbox).isChecked());
        assertEquals("点击备份", text(rows.get(0), R.id.btn_backUp));

        rows.get(1).findViewById(R.id.tag).performClick();
        rows.get(1).findViewById(R.id.btn_backUp).performClick();
        rows.get(2).findViewById(R.id.iv_delete).performClick();
        // 11 comes from the tag on row 1, 21 from the button on row 1 and 32 from the delete icon
        // on row 2.
        assertEquals(Arrays.asList(11, 21, 32), clicks);

        assertEquals("点击还原", text(rows(new BackupAdapter(activity, beans(RECORDS, GjDataBean.class), false)).get(0), R.id.btn_backUp));
    }

    @Test
    public void rowsShiftedByARemovalReportTheirNewPosition() {
        List<GjDataBean> records = beans(RECORDS, GjDataBean.class);
        BackupAdapter adapter = new BackupAdapter(activity, records, true);
        // The cast chooses the plain item listener overload; it records the position without an
        // offset.
        adapter.setItemClickListener((BaseRecyclerAdapter.ItemClickListener) clicks::add);
        adapter.setBackupItemListener(pos -> clicks.add(10 + pos));
        // rows() does not return the list, but the first row's parent is that list.
        RecyclerView list = (RecyclerView) rows(adapter).get(0).getParent();
        // The data and the notification must both change, and the layout after them applies the
        // removal. The record that was at position 1 now shows at position 0.
        records.remove(0);
        adapter.notifyItemRemoved(0);
        list.layout(0, 0, 1000, 3000);
        View two = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Two", text(two, R.id.appname));
        two.performClick();
        two.findViewById(R.id.tag).performClick();
        // The values 0 and 10 show that both listeners get the row's current position, not the
        // position 1 it had when it was bound.
        assertEquals(Arrays.asList(0, 10), clicks);
    }

    @Test
    public void backupAndRecAdapterMarksTheRecoveredRecord() {
        // Stores id 2 as the recovery id before the adapter is built. Record id 2 sits at position
        // 1, the row expected in red.
        SharedPreferenceUtils.setParam(activity, "reCoveryId", 2);
        MyArrayList records = new MyArrayList();
        records.addAll(beans(RECORDS, GjDataBean.class));
        // The first argument picks the mode: 0 gives the "备份"/"更新" button, and 1 (built near the
        // end) gives "还原" with a background.
        BackupAndRecAdapter adapter = new BackupAndRecAdapter(0, records, activity);
        adapter.setTagListener(pos -> clicks.add(10 + pos));
        adapter.setItemClickListener((BaseRecyclerAdapter.ItemClickListener) pos -> clicks.add(20 + pos));
        // Both overloads are set on one adapter; the casts route the row button and the delete
        // icon to separate listeners.
        adapter.setItemClickListener((BackupAndRecAdapter.OnDeleteListener) pos -> clicks.add(30 + pos));
        List<View> rows = rows(adapter);
        assertEquals("无备份", text(rows.get(0), R.id.tv_state));
        assertEquals("线上备份", text(rows.get(1), R.id.tv_state));
        assertEquals("无标识", text(rows.get(2), R.id.tag));
        assertEquals(activity.getColor(R.color.red), ((TextView) rows.get(1).findViewById(R.id.tv_state)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.text_grey), ((TextView) rows.get(0).findViewById(R.id.tv_state)).getCurrentTextColor());
        assertEquals("备份", text(rows.get(0), R.id.tv_start));
        assertEquals("更新", text(rows.get(1), R.id.tv_start));
        // Record 2's packagename lists two packages, and its row holds a nested list with two
        // items.
        assertEquals(2, ((RecyclerView) rows.get(1).findViewById(R.id.recylerview)).getAdapter().getItemCount());

        rows.get(0).findViewById(R.id.tag).performClick();
        rows.get(1).findViewById(R.id.tv_start).performClick();
        rows.get(2).findViewById(R.id.iv_delete).performClick();
        // 10 comes from the tag on row 0, 21 from the start button on row 1 and 32 from the delete
        // icon on row 2.
        assertEquals(Arrays.asList(10, 21, 32), clicks);

        View restoreButton = rows(new BackupAndRecAdapter(1, records, activity)).get(0).findViewById(R.id.tv_start);
        assertEquals("还原", ((TextView) restoreButton).getText().toString());
        assertNotNull(restoreButton.getBackground());
    }

    @Test
    public void deviceInfoExpandableAdapterShowsGroupsAndReportsChildClicks() {
        // One group with two key/value children.
        List<DeviceInfoList> groups = beans("[{key:'屏幕',list:[{key:'dpi',value:'480'},{key:'宽',value:'1080'}]}]", DeviceInfoList.class);
        DeviceInfoExpandableAdapter adapter = new DeviceInfoExpandableAdapter(groups, activity);
        List<String> calls = new ArrayList<>();
        adapter.setChildClickListener((g, c) -> calls.add(g + ":" + c));
        ExpandableListView parent = new ExpandableListView(activity);
        // A null convertView makes the adapter inflate a new group view.
        View collapsed = adapter.getGroupView(0, false, null, parent);
        assertEquals("屏幕", text(collapsed, R.id.title));
        ImageView arrow = collapsed.findViewById(R.id.tv_state);
        Object closedArrow = arrow.getDrawable().getConstantState();
        // Passing the collapsed view back as convertView with isExpanded true makes the adapter
        // reuse it. Different constant states show that the arrow's drawable has been changed.
        adapter.getGroupView(0, true, collapsed, parent);
        assertFalse(closedArrow.equals(arrow.getDrawable().getConstantState()));

        // Child 1 of group 0 holds the second pair, and a click on it reports "group:child".
        View child = adapter.getChildView(0, 1, true, null, parent);
        assertEquals("宽", text(child, R.id.key));
        assertEquals("1080", text(child, R.id.value));
        child.performClick();
        assertEquals(Arrays.asList("0:1"), calls);
        assertEquals(2, adapter.getChildrenCount(0));
    }

    @Test
    public void deviceModelAdapterShowsModelsAndReportsClicks() {
        DeviceModelAdapter adapter = new DeviceModelAdapter(activity, beans("[{device:'M1'},{device:'M2'}]", DeviceBrandAndModel.class));
        adapter.setItemClickListener(clicks::add);
        List<View> rows = rows(adapter);
        // Each row is itself a TextView, so no id lookup is needed.
        assertEquals("M2", ((TextView) rows.get(1)).getText().toString());
        rows.get(1).performClick();
        assertEquals(Arrays.asList(1), clicks);
    }

    @Test
    public void deviceSAdapterTicksTheSelectedModel() {
        List<DeviceBrandAndModel> models = beans("[{device:'M1'},{device:'M2'}]", DeviceBrandAndModel.class);
        // The first argument is the preselected model, so row 1 starts ticked. With null, as near
        // the end, row 0 is ticked instead.
        DeviceSAdapter adapter = new DeviceSAdapter(models.get(1), models, activity);
        List<String> calls = new ArrayList<>();
        adapter.setItemClickListener((DeviceSAdapter.OnItemCheckListener) (pos, checked) -> calls.add(pos + ":" + checked));
        List<View> rows = rows(adapter);
        assertFalse(box(rows.get(0), R.id.checkbox).isChecked());
        assertTrue(box(rows.get(1), R.id.checkbox).isChecked());
        // A click on the unticked row 0 ticks it and reports "0:true".
        rows.get(0).performClick();
        assertTrue(box(rows.get(0), R.id.checkbox).isChecked());
        assertEquals(Arrays.asList("0:true"), calls);
        assertEquals(models, adapter.getItems());

        List<View> none = rows(new DeviceSAdapter(null, models, activity));
        assertTrue(box(none.get(0), R.id.checkbox).isChecked());
        assertEquals("M2", text(none.get(1), R.id.tv_model_name));
    }

    @Test
    public void restoreAdapterShowsNamesAndTicksWhenRestoring() {
        List<GjDataBean> records = beans(RECORDS, GjDataBean.class);
        RestoreAdapter adapter = new RestoreAdapter(activity, records);
        // The row listener records the bare position and the tag listener records 10 + position.
        adapter.setItemClickListener(clicks::add);
        adapter.setTextClickListener(pos -> clicks.add(10 + pos));
        List<View> rows = rows(adapter);
        assertEquals("Two", text(rows.get(1), R.id.appname));
        assertEquals("本地备份", text(rows.get(2), R.id.isbackup));
        rows.get(1).performClick();
        rows.get(2).findViewById(R.id.tag).performClick();
        // 1 comes from the row click and 12 from the tag on row 2.
        assertEquals(Arrays.asList(1, 12), clicks);

        // In restore mode the checkbox writes into the record. A row click no longer reaches the
        // item listener, so the list stays at two entries.
        adapter.setBackingUp(false);
        List<View> restoring = rows(adapter);
        box(restoring.get(1), R.id.checkbox).performClick();
        assertTrue(records.get(1).isChecked());
        restoring.get(1).performClick();
        assertEquals(2, clicks.size());
    }

    @Test
    public void sdPathAdapterWritesTicksAndReportsClicks() {
        // Only the second path starts ticked; the first has no ischecked value.
        List<SDPathBean> paths = beans("[{path:'/sdcard'},{path:'/mnt/usb',ischecked:true}]", SDPathBean.class);
        SdPathAdapter adapter = new SdPathAdapter(activity, paths);
        adapter.setItemClickListener(clicks::add);
        List<View> rows = rows(adapter);
        assertEquals("/mnt/usb", text(rows.get(1), R.id.tv_path));
        assertTrue(box(rows.get(1), R.id.checkbox).isChecked());
        // The box writes straight into the bean; the row click reports only the position.
        box(rows.get(0), R.id.checkbox).performClick();
        assertTrue(paths.get(0).isIschecked());
        rows.get(0).performClick();
        assertEquals(Arrays.asList(0), clicks);
    }

    @Test
    public void reusedRowsLeaveThePreviousItemsTick() {
        List<SDPathBean> paths = beans("[{path:'/sdcard'},{path:'/mnt/usb',ischecked:true}]", SDPathBean.class);
        // Binding position 1 and then position 0 into one holder must not copy path 0's unticked
        // state onto path 1.
        rebind(new SdPathAdapter(activity, paths), 1, 0);
        assertTrue(paths.get(1).isIschecked());

        List<GjDataBean> records = beans(RECORDS, GjDataBean.class);
        RestoreAdapter restore = new RestoreAdapter(activity, records);
        restore.setBackingUp(false);
        // Record 0 starts checked, and binding record 1 into the same holder must leave it
        // checked. The switch to backup mode before binding position 1 again checks the same thing
        // for that mode.
        RecyclerView.ViewHolder reused = rebind(restore, 0, 1);
        assertTrue(records.get(0).isChecked());
        restore.onBindViewHolder(reused, 0);
        restore.setBackingUp(true);
        restore.onBindViewHolder(reused, 1);
        assertTrue(records.get(0).isChecked());
    }

    @Test
    public void tagAdapterShowsTagsAndReportsClicks() {
        TagAdapter adapter = new TagAdapter(activity, beans(RECORDS, GjDataBean.class));
        adapter.setItemClickListener(clicks::add);
        List<View> rows = rows(adapter);
        assertEquals("tagA", text(rows.get(0), R.id.tag));
        assertEquals("无", text(rows.get(1), R.id.tag));
        assertEquals("Three", text(rows.get(2), R.id.appname));
        assertEquals("线上备份", text(rows.get(1), R.id.isbackup));
        rows.get(2).performClick();
        assertEquals(Arrays.asList(2), clicks);
    }

    /**
     * Builds an input-method description for a service named after the given package; only the
     * package and service names are filled in.
     */
    private static android.view.inputmethod.InputMethodInfo ime(String pkg) {
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.serviceInfo = new android.content.pm.ServiceInfo();
        ri.serviceInfo.packageName = pkg;
        ri.serviceInfo.name = pkg + ".Ime";
        ri.serviceInfo.applicationInfo = new ApplicationInfo();
        ri.serviceInfo.applicationInfo.packageName = pkg;
        return new android.view.inputmethod.InputMethodInfo(ri, false, null, null, 0, false);
    }

    @Test
    public void inputMethodAdapterNamesEachMethod() {
        android.view.inputmethod.InputMethodInfo ime = ime("app.one");
        InputMethodAdapter adapter = new InputMethodAdapter(Arrays.asList(ime), activity);
        RecyclerView list = new RecyclerView(activity);
        // The adapter gets its own RecyclerView before rows() attaches it to a different one.
        adapter.setRecyclerView(list);
        View row = rows(adapter).get(0);
        assertEquals("app.one", text(row, R.id.tv_name));
        // A tick on the box adds that method to the adapter's selection.
        box(row, R.id.checbx_inputmethods).performClick();
        assertEquals(Arrays.asList(ime), adapter.getSelectedMethods());
        assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
    }

    @Test
    public void inputMethodAdapterReusedRowKeepsOneSelection() {
        android.view.inputmethod.InputMethodInfo beta = ime("app.two");
        InputMethodAdapter adapter = new InputMethodAdapter(Arrays.asList(ime("app.one"), beta), activity);
        RecyclerView list = new RecyclerView(activity);
        adapter.setRecyclerView(list);
        // Ticks app.two, then binds positions 0 and 1 into one holder, so the holder ends on
        // app.two. The selection must still be only app.two, and unticking the reused box must
        // empty it.
        box(rows(adapter).get(1), R.id.checbx_inputmethods).performClick();
        RecyclerView.ViewHolder reused = rebind(adapter, 0, 1);
        assertEquals(Arrays.asList(beta), adapter.getSelectedMethods());
        box(reused.itemView, R.id.checbx_inputmethods).performClick();
        assertTrue(adapter.getSelectedMethods().isEmpty());
    }
}
