/*
 * Shows a questionnaire built at runtime: the presenter loads the questions, and initUI adds a
 * title and a RadioGroup of options for each one. On submit, every group must have a checked
 * option. The answers are joined into one string for the presenter, and a success callback closes
 * the screen. mList and mGroups share indexes, so question i's id pairs with group i's answer.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.AskBean;
import com.mellarex.aishangjia.presenter.AskPresenter;
import com.mellarex.aishangjia.view.IAskView;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷调查：每道题一组单选项，全部选择后提交。
 * 提交的contentArr为 "题目id-所选答案"，各题之间用 "_" 连接，例如 "1-满意_2-一般"。
 */
public class AskActivity extends BaseActivity<AskPresenter, IAskView> implements IAskView {

    private LinearLayout mQuestionLayout;
    private TextView mSubmitTxt;

    /**
     * Index-aligned with mGroups; both lists are refilled together in initUI.
     */
    private List<AskBean> mList = new ArrayList<>();
    private List<RadioGroup> mGroups = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        initTitleBar("问卷调查");

        mQuestionLayout = (LinearLayout) findViewById(R.id.question_layout);
        mSubmitTxt = (TextView) findViewById(R.id.submit_txt);
        mSubmitTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        mPresenter.requestInfo();
    }

    @Override
    protected Class<AskPresenter> getPresenterClass() {
        return AskPresenter.class;
    }

    @Override
    protected Class<IAskView> getViewClass() {
        return IAskView.class;
    }

    @Override
    public void initUI(List<AskBean> list) {
        // Clearing both lists and the layout first lets a repeated initUI call rebuild the form
        // instead of appending duplicate questions.
        mList.clear();
        mList.addAll(list);
        mGroups.clear();
        mQuestionLayout.removeAllViews();

        // Converts 15dp to pixels; at density 2.0 this gives 30px, and the group's bottom padding
        // becomes 15px.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            AskBean bean = list.get(i);
            TextView title = new TextView(this);
            title.setText((i + 1) + "、" + bean.getTitle());
            title.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
            title.setTextSize(15);
            title.setPadding(padding, padding, padding, 0);
            mQuestionLayout.addView(title);

            RadioGroup group = new RadioGroup(this);
            group.setPadding(padding, 0, padding, padding / 2);
            // Each option string from the bean becomes one button; a question with an empty
            // content list gets an empty group, which can never be answered.
            for (String option : bean.getContent()) {
                RadioButton button = new RadioButton(this);
                button.setText(option);
                button.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
                group.addView(button);
            }
            mQuestionLayout.addView(group);
            mGroups.add(group);
        }
        // The submit button appears only once questions exist, so submit() is not reached before
        // initUI.
        mSubmitTxt.setVisibility(View.VISIBLE);
    }

    private void submit() {
        StringBuilder contentArr = new StringBuilder();
        for (int i = 0; i < mGroups.size(); i++) {
            RadioGroup group = mGroups.get(i);
            // With nothing checked the group reports -1, the lookup returns null, and the loop
            // stops at the first unanswered question.
            RadioButton checked = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
            if (checked == null) {
                showToast("请完成第" + (i + 1) + "题");
                return;
            }
            // A separator goes only between entries, so three answers give "a_b_c" with no
            // trailing "_".
            if (i > 0) {
                contentArr.append("_");
            }
            // The option's visible text is sent, not its position; question id 3 with "满意" checked
            // adds "3-满意".
            contentArr.append(mList.get(i).getId()).append("-").append(checked.getText());
        }
        mPresenter.submit(contentArr.toString());
    }

    @Override
    public void submitSuccess() {
        showToast("提交成功，感谢您的参与");
        // Closes the questionnaire only after the presenter confirms the submission.
        finish();
    }
}
