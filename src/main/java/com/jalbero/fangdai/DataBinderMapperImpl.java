/*
 * Picks the binding class to create for an inflated layout of this module, so the data binding
 * runtime can attach a typed binding to a view tree. A layout resource id is first turned into a
 * small local index through layoutIdIndex. The root view's tag is then checked against the
 * expected "layout/<name>_0" string, and only on a match is the binding constructor run. The
 * reverse path, from tag string to resource id, uses InnerLayoutIdLookup, and BR ids are turned
 * into names through InnerBrLookup. All tables are static and filled once when the class loads;
 * the methods here only read them.
 */
package com.jalbero.fangdai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.fangdai.databinding.ActivityMainBindingImpl;
import com.jalbero.fangdai.databinding.BaseFragmentListBindingImpl;
import com.jalbero.fangdai.databinding.BaseItemRecyclerBindingImpl;
import com.jalbero.fangdai.databinding.CalculationFragmentListBindingImpl;
import com.jalbero.fangdai.databinding.DialogBaseLayoutBindingImpl;
import com.jalbero.fangdai.databinding.DialogSelectTimeLayoutBindingImpl;
import com.jalbero.fangdai.databinding.DialogSelectYearLayoutBindingImpl;
import com.jalbero.fangdai.databinding.DialogVipLayoutBindingImpl;
import com.jalbero.fangdai.databinding.FragmentAdvanceBindingImpl;
import com.jalbero.fangdai.databinding.FragmentCalculation2BindingImpl;
import com.jalbero.fangdai.databinding.FragmentHomePageBindingImpl;
import com.jalbero.fangdai.databinding.FragmentMineBindingImpl;
import com.jalbero.fangdai.databinding.FragmentTabHomeBindingImpl;
import com.jalbero.fangdai.databinding.FragmentVipBindingImpl;
import com.jalbero.fangdai.databinding.ItemCalculationBindingImpl;
import com.jalbero.fangdai.databinding.ItemGoodBindingImpl;
import com.jalbero.fangdai.databinding.MineItemBindingImpl;
import com.jalbero.fangdai.databinding.VipItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this mapper". A new layout needs four things: a new
   * positive constant, an entry in layoutIdIndex, a case in the switch, and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BASEFRAGMENTLIST = 2;

  private static final int LAYOUT_BASEITEMRECYCLER = 3;

  private static final int LAYOUT_CALCULATIONFRAGMENTLIST = 4;

  private static final int LAYOUT_DIALOGBASELAYOUT = 5;

  private static final int LAYOUT_DIALOGSELECTTIMELAYOUT = 6;

  private static final int LAYOUT_DIALOGSELECTYEARLAYOUT = 7;

  private static final int LAYOUT_DIALOGVIPLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTADVANCE = 9;

  private static final int LAYOUT_FRAGMENTCALCULATION2 = 10;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTTABHOME = 13;

  private static final int LAYOUT_FRAGMENTVIP = 14;

  private static final int LAYOUT_ITEMCALCULATION = 15;

  private static final int LAYOUT_ITEMGOOD = 16;

  private static final int LAYOUT_MINEITEM = 17;

  private static final int LAYOUT_VIPITEM = 18;

  // Maps layout resource ids to the local indices used by getDataBinder.
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(18);

  static {
    // Each resource id is paired with its local constant; any layout not put here looks up as 0.
    layoutIdIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdIndex.put(R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    layoutIdIndex.put(R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    layoutIdIndex.put(R.layout.calculation_fragment_list, LAYOUT_CALCULATIONFRAGMENTLIST);
    layoutIdIndex.put(R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    layoutIdIndex.put(R.layout.dialog_select_time_layout, LAYOUT_DIALOGSELECTTIMELAYOUT);
    layoutIdIndex.put(R.layout.dialog_select_year_layout, LAYOUT_DIALOGSELECTYEARLAYOUT);
    layoutIdIndex.put(R.layout.dialog_vip_layout, LAYOUT_DIALOGVIPLAYOUT);
    layoutIdIndex.put(R.layout.fragment_advance, LAYOUT_FRAGMENTADVANCE);
    layoutIdIndex.put(R.layout.fragment_calculation2, LAYOUT_FRAGMENTCALCULATION2);
    layoutIdIndex.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    layoutIdIndex.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdIndex.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    layoutIdIndex.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    layoutIdIndex.put(R.layout.item_calculation, LAYOUT_ITEMCALCULATION);
    layoutIdIndex.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    layoutIdIndex.put(R.layout.mine_item, LAYOUT_MINEITEM);
    layoutIdIndex.put(R.layout.vip_item, LAYOUT_VIPITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_mine gives 12 and goes to the LAYOUT_FRAGMENTMINE case. An id
    // with no entry gives 0, skips the whole block and reaches the null return.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must equal the expected key exactly, including the "_0" suffix.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as "unknown". The
      // RuntimeException goes up to whoever asked for the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag with "literal".equals(tag). A non-String tag or a different string
      // makes equals false, so the case throws IllegalArgumentException naming the received tag
      // instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CALCULATIONFRAGMENTLIST: {
          if ("layout/calculation_fragment_list_0".equals(tag)) {
            return new CalculationFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calculation_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIMELAYOUT: {
          if ("layout/dialog_select_time_layout_0".equals(tag)) {
            return new DialogSelectTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTYEARLAYOUT: {
          if ("layout/dialog_select_year_layout_0".equals(tag)) {
            return new DialogSelectYearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_year_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPLAYOUT: {
          if ("layout/dialog_vip_layout_0".equals(tag)) {
            return new DialogVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCE: {
          if ("layout/fragment_advance_0".equals(tag)) {
            return new FragmentAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATION2: {
          if ("layout/fragment_calculation2_0".equals(tag)) {
            return new FragmentCalculation2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculation2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALCULATION: {
          if ("layout/item_calculation_0".equals(tag)) {
            return new ItemCalculationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calculation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The constructors for mine_item and vip_item take a View array, so the single root is
            // wrapped in a one-element array. These two layouts are also the only ones handled by
            // the multi-root overload below.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEM: {
          if ("layout/vip_item_0".equals(tag)) {
            return new VipItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for vip_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry, because every case either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are passed to the constructor as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings accept a View array have cases here. Any other layout
      // known to layoutIdIndex falls through the switch to the null return, even when its tag is
      // valid.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEM: {
          if ("layout/vip_item_0".equals(tag)) {
            return new VipItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for vip_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers see 0 as "no layout of
    // this mapper".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_vip_0" gives R.layout.fragment_vip, and a tag not in the map
    // gives null, which becomes 0. The null test comes before the Integer is unboxed, so a missing
    // key does not throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, and that null is returned unchanged. For
    // example, 15 gives "viewModel" and 16 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below. Each is named by its fully qualified
    // class because they all share the simple name DataBinderMapperImpl. New instances are built
    // on every call, and the list's order is the order of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR ids to variable names: 0 is "_all", and 1 to 15 are the variable names in alphabetical
   * order. The capacity of 16 equals the number of entries, and the ids are dense with no gaps.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickJump");
      sKeys.put(9, "onClickListener");
      sKeys.put(10, "onItemClickListener");
      sKeys.put(11, "page");
      sKeys.put(12, "position");
      sKeys.put(13, "title");
      sKeys.put(14, "url");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key is the exact tag string the switch
   * expects, and each value is a resource id that is also a key in layoutIdIndex. If a string
   * changes here without the matching change in the switch, the two lookups disagree for that
   * layout.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", R.layout.base_item_recycler);
      sKeys.put("layout/calculation_fragment_list_0", R.layout.calculation_fragment_list);
      sKeys.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_select_time_layout_0", R.layout.dialog_select_time_layout);
      sKeys.put("layout/dialog_select_year_layout_0", R.layout.dialog_select_year_layout);
      sKeys.put("layout/dialog_vip_layout_0", R.layout.dialog_vip_layout);
      sKeys.put("layout/fragment_advance_0", R.layout.fragment_advance);
      sKeys.put("layout/fragment_calculation2_0", R.layout.fragment_calculation2);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_calculation_0", R.layout.item_calculation);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
      sKeys.put("layout/vip_item_0", R.layout.vip_item);
    }
  }
}
