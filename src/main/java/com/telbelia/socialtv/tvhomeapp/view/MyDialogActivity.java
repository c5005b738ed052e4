/*
 * Bottom-sheet address picker that walks the user through province, city and district on three
 * pager pages, with three tab labels above them. initData builds the three fragments in page order
 * and wires their callbacks back into this activity, and initView binds the pager and tabs. Each
 * choice clears the levels below it and moves the pager on. The chosen names are kept in public
 * static fields that outlive an instance until onDestroy empties them, and initView reads
 * provinces to reopen on the district page with the earlier names.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.DialogPagerAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.City;
import com.telbelia.socialtv.tvhomeapp.bean.District;
import com.telbelia.socialtv.tvhomeapp.frag.CityDialogFragment;
import com.telbelia.socialtv.tvhomeapp.frag.DistrictDialogFragment;
import com.telbelia.socialtv.tvhomeapp.frag.ProvinceDialogFragment;
import com.telbelia.socialtv.tvhomeapp.wiget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyDialogActivity extends BaseActivity implements View.OnClickListener,
    ProvinceDialogFragment.OnCityListListener, CityDialogFragment.OnDistrictListListener {

  private TextView mTvProvince;
  private TextView mTvCity;
  private TextView mTvDistrict;
  private NoScrollViewPager mViewpager;
  private ProvinceDialogFragment mProvinceDialogFragment;
  private CityDialogFragment mCityDialogFragment;
  private DistrictDialogFragment mDistrictDialogFragment;
  /**
   * Holds the pages in pager order: index 0 province, 1 city, 2 district. This is why the page
   * numbers 0 to 2 appear as literals in onClick, onPageSelected and the restore branch.
   */
  private ArrayList<Fragment> mFragList = new ArrayList<Fragment>();
  /**
   * Static, so a selection carries into the next instance of this activity. A non-empty provinces
   * is what makes initView restore the earlier selection, and onDestroy sets all four of these to
   * empty strings.
   */
  public static String provinces;
  public static String city;
  public static String district;
  public static String addressId;
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bottom_replies_dialog);
    Window win = getWindow();
    // The window is laid out full width and pinned to the bottom. Its height is the value
    // getDiaplayWidth returns on the application, and setAttributes is what applies the edited
    // params.
    WindowManager.LayoutParams lp = win.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = LocationApplication.getInstance().getDiaplayWidth(MyDialogActivity.this);
    win.setGravity(Gravity.BOTTOM);

    win.setAttributes(lp);
    // initData must run first. initView hands mFragList to the pager adapter and registers on
    // mProvinceDialogFragment, which is null until initData runs.
    initData();
    initView();
  }


  public void initView(){
    mViewpager = (NoScrollViewPager) findViewById(R.id.vp_bottom_dialog);
    // The adapter receives mFragList as initData filled it, so page order follows the order the
    // fragments were added.
    mViewpager.setAdapter(new DialogPagerAdapter(getSupportFragmentManager(),mFragList));
    mViewpager.setNoScroll(true);

    mTvProvince = (TextView) findViewById(R.id.tv_bottom_province);
    mTvProvince.setOnClickListener(this);
    mTvCity = (TextView) findViewById(R.id.tv_bottom_city);
    mTvCity.setVisibility(View.GONE);
    mTvCity.setOnClickListener(this);
    mTvDistrict = (TextView) findViewById(R.id.tv_bottom_district);
    mTvDistrict.setVisibility(View.GONE);
    mTvDistrict.setOnClickListener(this);


    // On a province pick this shows the name on the province tab, moves the pager, reveals the
    // city tab and stores the name in the static field.
    mProvinceDialogFragment.setOnProvinceListener(new ProvinceDialogFragment.onProvinceListener() {
      // position is used directly as the pager page.
      @Override public void getProvince(String province, int position) {
        mTvProvince.setText(province);  // 设置省份名称
        mViewpager.setCurrentItem(position);
        mTvCity.setVisibility(View.VISIBLE);
        provinces = province;
      }
    });

    mViewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);

    // Restore path, taken only when an earlier selection left provinces non-empty. The page
    // listener is registered further down, so this jump to page 2 does not reach onPageSelected.
    // That is why the tab selection states are set by hand here.
    if (!TextUtils.isEmpty(provinces)){
      mTvProvince.setText(provinces);
      mTvCity.setVisibility(View.VISIBLE);
      mTvCity.setText(city);
      mTvDistrict.setText(district);
      mTvDistrict.setVisibility(View.VISIBLE);
      mViewpager.setCurrentItem(2);
      mTvProvince.setSelected(false);
      mTvCity.setSelected(false);
      mTvDistrict.setSelected(true);
    }





    // Keeps the tab highlight in step with the page, with exactly one tab selected per page.
    // Reaching page 2 also reveals the district tab. Positions outside 0 to 2 change nothing.
    mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        switch (position){
          case 0 :
            mTvProvince.setSelected(true);
            mTvCity.setSelected(false);
            mTvDistrict.setSelected(false);
            break;
          case  1:
            mTvProvince.setSelected(false);
            mTvCity.setSelected(true);
            mTvDistrict.setSelected(false);
            break;
          case  2:
            mTvDistrict.setVisibility(View.VISIBLE);
            mTvProvince.setSelected(false);
            mTvCity.setSelected(false);
            mTvDistrict.setSelected(true);
            break;
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });




  }


  /**
   * Empties the shared selection. Unless other code sets these fields again, the next instance
   * opens on the province page and skips the restore branch.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    provinces = "";
    city="";
    district="";
    addressId="";
  }


  /**
   * Creates the fragments in page order. The province and city fragments report back through this
   * activity's interface methods, while the district fragment uses an inline listener. That
   * listener only touches mTvDistrict when it fires, after initView has assigned it.
   */
  public void initData(){
    mProvinceDialogFragment = new ProvinceDialogFragment();
    mProvinceDialogFragment.setOnCityListListener(this);
    mFragList.add(mProvinceDialogFragment);
    mCityDialogFragment =new CityDialogFragment();
    mCityDialogFragment.setOnDistrictListListener(this);
    mFragList.add(mCityDialogFragment);

    mDistrictDialogFragment = new DistrictDialogFragment();


    // A district pick stores the name and shows it on the district tab. The pager stays where it
    // is.
    mDistrictDialogFragment.setOnDisListener(new DistrictDialogFragment.OnDisListener() {
      @Override public void getDisName(String disname) {

        district = disname;
        mTvDistrict.setVisibility(View.VISIBLE);
        mTvDistrict.setText(disname);
      }
    });
    mFragList.add(mDistrictDialogFragment);

    }



  /**
   * A tab tap jumps straight to its page and sets the selection states directly. onPageSelected
   * then sets the same values when the page actually changes.
   */
  @Override public void onClick(View v) {
    switch (v.getId()){

      case R.id.tv_bottom_province:
        mViewpager.setCurrentItem(0);
        mTvProvince.setSelected(true);
        mTvCity.setSelected(false);
        mTvDistrict.setSelected(false);
        break;
      case R.id.tv_bottom_city:
        mTvProvince.setSelected(false);
        mTvCity.setSelected(true);
        mTvDistrict.setSelected(false);
        mViewpager.setCurrentItem(1);
        break;
      case R.id.tv_bottom_district:
        mTvProvince.setSelected(false);
        mTvCity.setSelected(false);
        mTvDistrict.setSelected(true);
        mViewpager.setCurrentItem(2);
        break;


    }
  }

  @Override public boolean isFinishing() {
    return super.isFinishing();
  }

  /**
   * Called with a province's cities. It loads them into the city fragment and clears city and
   * district, so a choice made under an earlier province does not carry over. The district tab is
   * hidden again, and both tabs show the placeholder text. An exception is printed and swallowed,
   * and the steps after it are skipped.
   */
  @Override public void getCityListener(ArrayList<City> cityModelList) {

    try {
      mCityDialogFragment.setData(cityModelList);
      city="";
      district="";
      mTvDistrict.setText("请选择");
      mTvDistrict.setVisibility(View.GONE);
      mTvCity.setText("请选择");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called with a city's districts. It records the city, resets district to empty, hands the list
   * to the district fragment and moves to the page index the caller supplies.
   */
  @Override public void getDistrictListener(List<District> districtModelList,String cityName,int index) {
    city = cityName;
    mTvCity.setText(cityName);
    mTvDistrict.setVisibility(View.VISIBLE);
    mTvDistrict.setText("请选择");
    district = "";
    mDistrictDialogFragment.setDistrictData(districtModelList);
    mViewpager.setCurrentItem(index);
    
  }
}
