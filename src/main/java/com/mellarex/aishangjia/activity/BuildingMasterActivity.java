/*
 * Hosts the building-manager list fragment under a title bar; the fragment does all querying and
 * refreshing. Its presenter is created without a view reference through the overridden
 * initPresenter.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.fragment.ConstantFragment;
import com.mellarex.aishangjia.presenter.BuildingMasterPresenter;
import com.mellarex.aishangjia.view.IBuildingMasterView;

/**
 * 楼栋管家：承载管家列表(ConstantFragment)，列表的查询和刷新都在fragment中。
 */
public class BuildingMasterActivity extends BaseActivity<BuildingMasterPresenter, IBuildingMasterView>
        implements IBuildingMasterView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_master);
        initTitleBar("楼栋管家");

        // Only added on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_layout, new ConstantFragment())
                    .commit();
        }
    }

    /**
     * BuildingMasterPresenter只有无参构造方法(它不持有view)
     */
    @Override
    protected void initPresenter() {
        // Replaces the base class's presenter setup and builds the presenter directly with its
        // no-argument constructor.
        mPresenter = new BuildingMasterPresenter();
    }

    @Override
    protected Class<BuildingMasterPresenter> getPresenterClass() {
        return BuildingMasterPresenter.class;
    }

    @Override
    protected Class<IBuildingMasterView> getViewClass() {
        return IBuildingMasterView.class;
    }
}
