package com.example.petcare;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;
import com.zenvatro.module_study_list.activity.CreateStudyPlanActivity;
import com.zenvatro.module_study_list.activity.StudyPlanDetailActivity;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        try {
            // ARouter's own services (the interceptor service every navigation goes through), which
            // its start-up scan finds only in an APK's dex files.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        // The plan list's routes, as ARouter's route compiler would register them.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/studylist/route/STUDY_LIST_CREATE_PLAN", RouteMeta.build(RouteType.ACTIVITY,
                    CreateStudyPlanActivity.class, "/studylist/route/STUDY_LIST_CREATE_PLAN", "studylist", null, -1, Integer.MIN_VALUE));
            atlas.put("/studylist/route/STUDY_PLAN_DETAIL", RouteMeta.build(RouteType.ACTIVITY,
                    StudyPlanDetailActivity.class, "/studylist/route/STUDY_PLAN_DETAIL", "studylist", null, -1, Integer.MIN_VALUE));
        });
    }
}
