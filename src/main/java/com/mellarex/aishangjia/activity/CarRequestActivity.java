/*
 * Collects a licence plate typed into seven one-character boxes, plus vehicle type, colour,
 * purchase date, name and phone, and sends them through CarRequestPresenter. Text watchers on the
 * plate boxes trim, upper-case and move focus forward, while key listeners step back on delete, so
 * typing flows left to right across the list built in onCreate. Each watcher ends by calling
 * initBtn, which enables the submit view only when all twelve fields are filled. submit joins the
 * plate, stores it through AppInfo.saveCar and hands every field to the presenter; its success
 * callback submitSuccess closes the screen with RESULT_OK.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.presenter.CarRequestPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ICarRequestView;
import com.mellarex.aishangjia.widget.timePicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 车辆绑定界面
 */

public class CarRequestActivity extends BaseActivity<CarRequestPresenter,ICarRequestView> implements ICarRequestView {
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.edit1)
    EditText mEdit1;
    @BindView(R.id.edit2)
    EditText mEdit2;
    @BindView(R.id.edit3)
    EditText mEdit3;
    @BindView(R.id.edit4)
    EditText mEdit4;
    @BindView(R.id.edit5)
    EditText mEdit5;
    @BindView(R.id.edit6)
    EditText mEdit6;
    @BindView(R.id.edit7)
    EditText mEdit7;
    @BindView(R.id.car_type_edit)
    EditText mCarTypeEdit;
    @BindView(R.id.car_type_delete_img)
    ImageView mCardTypeDelete;
    @BindView(R.id.color_edit)
    EditText mColorEdit;
    @BindView(R.id.color_delete_img)
    ImageView mColorDelete;
    @BindView(R.id.buy_time_edit)
    EditText mTimeEdit;
    @BindView(R.id.buy_time_delete_img)
    ImageView mTimeDelete;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDelete;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDelete;
    @BindView(R.id.submit)
    TextView mSubmitTxt;

	/**
	 * Plate boxes in display order; a box's index is its position in the plate, and setEdtListener
	 * uses it to find the next and previous box, so the list must be filled before listeners are
	 * attached.
	 */
	private List<EditText> editTexts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_request);

        ButterKnife.bind(this);
        initTitleBar("车辆绑定");

		// The add order defines plate order: index 0 is the leading Chinese character box and
		// index 6 is the last box, which has no next box to move focus to.
		editTexts.add(mEdit1);
		editTexts.add(mEdit2);
		editTexts.add(mEdit3);
		editTexts.add(mEdit4);
		editTexts.add(mEdit5);
		editTexts.add(mEdit6);
		editTexts.add(mEdit7);

		setEdtListener();

        // These watchers are attached before name and phone are prefilled below, so those setText
        // calls already run initBtn and the submit view reflects the prefilled values.
        initEditText(mCarTypeEdit,mCardTypeDelete);
        initEditText(mColorEdit,mColorDelete);
        initEditText(mTimeEdit,mTimeDelete);
        initEditText(mNameEdit, mNameDelete);
        initEditText(mPhoneEdit,mPhoneDelete);

        // Name and phone start from the stored user bean; the user can still edit them or clear
        // them with the delete icons.
        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
        mPhoneEdit.setText(AppInfo.getUserBean(this).getPhone());
    }

	/**
	 * 车牌号设置监听
	 */
	private void setEdtListener(){
		// Each box gets a watcher, a focus listener and a key listener, all sharing the final
		// position captured below; the Boolean tag records whether the box was just filled, which
		// the delete handling reads.
		for (int i = 0; i < editTexts.size(); i++) {

			//设置第一个编辑其只能输入汉字
			if (i == 0) {
				// Only the first box is limited to CJK ideographs; index 1 gets no filter or key
				// listener here, while indices 2 to 6 are limited by the switch below.
				editTexts.get(i).setFilters(new InputFilter[]{getInputChineseFilter()});
			}
			// A false tag means a delete in an empty box steps straight back to the previous box.
			editTexts.get(i).setTag(false);

			final int position = i;
			editTexts.get(i).addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					if (!TextUtils.isEmpty(s.toString())) {


						if (s.toString().length() >= 2) {

							// A box keeps one character: when a second arrives, everything after
							// the first is kept, e.g. a box holding "A" with the cursor after it,
							// typing "B" gives "AB" and then "B". setText re-enters this watcher
							// with one character, which skips this branch.
							editTexts.get(position).setText(s.toString().substring(1));
							editTexts.get(position).setSelection(1);
						}

						//小写转大写
						char c = editTexts.get(position).getText().toString().charAt(0);// 小写字母转大写

						if (c >= 'a' && c <= 'z') {
							// ASCII lower-case letters sit 32 above upper-case, so 'b' (98)
							// becomes 'B' (66); setText re-enters the watcher, which now finds an
							// upper-case letter and leaves it.
							c -= 32;
							editTexts.get(position).setText(c + "");
							editTexts.get(position).setSelection(1);

						}

						// Marks the box as filled, so the first delete after it has been emptied
						// only resets this tag instead of clearing the previous box.
						editTexts.get(position).setTag(true);

						//焦点移到下一个编辑框
						if (position < 6) {
							// Focus advances only from boxes 0 to 5; after the last box it stays
							// put.
							EditText two = editTexts.get(position);
							EditText three = editTexts.get(position + 1);
							three.setFocusable(true);
							three.setFocusableInTouchMode(true);
							three.requestFocus();
							three.findFocus();
						}
					}

					// Runs even when the box was emptied, so clearing any plate box disables
					// submit.
					initBtn();

				}
			});
			editTexts.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						//光标定位到第一个字符后方
						if (TextUtils.isEmpty(editTexts.get(position).getText().toString())) {

						} else {

							// The cursor goes after the existing character, so the next keystroke
							// appends and the watcher above trims the text down to the new
							// character.
							editTexts.get(position).setSelection(1);
						}
					}
				}
			});

			editTexts.get(i).setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {

					// When the box is already empty and is not the first, a false tag clears the
					// previous box, moves focus there and consumes the key; a true tag, left by
					// the last fill, is only reset to false, so the next delete steps back. Every
					// other case returns false and the EditText deletes normally.
					if (keyCode == KeyEvent.KEYCODE_DEL) {
						boolean isDelClear = (boolean) editTexts.get(position).getTag();
						//如果内容为空则前移一个edittext,前提是不是第一个
						if (TextUtils.isEmpty(editTexts.get(position).getText().toString()) && position > 0) {
							if (!isDelClear) {

								EditText one = editTexts.get(position - 1);
								// Clearing the previous box fires its watcher with empty text,
								// which refreshes the submit state.
								one.setText("");
								one.setFocusable(true);
								one.setFocusableInTouchMode(true);
								one.requestFocus();
								one.findFocus();
								return true;
							} else {

								editTexts.get(position).setTag(false);
							}
						}
					}
					return false;
				}
			});

			switch (i) {
				case 0:
					break;
				case 1:
					break;
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
					// Boxes 2 to 6 accept only the digits and ASCII letters listed in
					// getAcceptedChars; lower-case letters pass here and are then upper-cased by
					// the watcher.
					editTexts.get(i).setKeyListener(new DigitsKeyListener() {

						@Override
						public int getInputType() {
							return super.getInputType();
						}

						@Override
						protected char[] getAcceptedChars() {
							char[] data = "1234567890qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM".toCharArray();

							return data;
						}
					});
					break;
				default:
					break;
			}
		}
	}


	/**
     * 下拉选择列表编辑框初始化
     * @param edit 编辑框
     * @param deleteImg 删除按钮
     */
    private void initEditText(final EditText edit, final ImageView deleteImg){

        // The delete icon shows only while the field is focused and non-empty; losing focus always
        // hides it.
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if(!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change re-checks the same rule, so the icon appears while typing and
                // disappears once the text is cleared, including by the icon itself.
                if(!StringUtil.isNull(edit.getText().toString())){
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }

                initBtn();
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires the watcher above, which hides the icon and disables submit.
                edit.setText("");
            }
        });

    }

    /**
     * 设置按钮是否能用
     */
    private void initBtn(){
        // All twelve fields must be non-empty as judged by StringUtil.isNull; otherwise the submit
        // view gets the disabled shape and stops taking clicks.
        if(!StringUtil.isNull(mEdit1.getText().toString())
                && !StringUtil.isNull(mEdit2.getText().toString())
                && !StringUtil.isNull(mEdit3.getText().toString())
                && !StringUtil.isNull(mEdit4.getText().toString())
                && !StringUtil.isNull(mEdit5.getText().toString())
                && !StringUtil.isNull(mEdit6.getText().toString())
                && !StringUtil.isNull(mEdit7.getText().toString())
                && !StringUtil.isNull(mCarTypeEdit.getText().toString())
                && !StringUtil.isNull(mColorEdit.getText().toString())
                && !StringUtil.isNull(mTimeEdit.getText().toString())
                && !StringUtil.isNull(mNameEdit.getText().toString())
                && !StringUtil.isNull(mPhoneEdit.getText().toString())){

            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }else{
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }

    }

    @Override
    protected Class<CarRequestPresenter> getPresenterClass() {
        return CarRequestPresenter.class;
    }

    @Override
    protected Class<ICarRequestView> getViewClass() {
        return ICarRequestView.class;
    }

    @Override
    public void submitSuccess() {
        // Called by the presenter after a successful submission; the starting activity receives
        // RESULT_OK as this screen's result.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * 关闭键盘
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        // mLayout's window token is the token of the whole window, so the keyboard hides whichever
        // field opened it.
        InputMethodManager imm =  (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * 时间
     */
    @OnClick(R.id.buy_time_edit)
    public void time(){
        String startTime = "2000-01-01 00:00";
        String endTime = "2050-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns date and time separated by a space; only the part before the
                // first space is kept, since hours and minutes are hidden.
                mTimeEdit.setText(time.split(" ")[0]);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

        // The picker opens on today's date, formatted as yyyy-MM-dd, inside the fixed range above.
        String now = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis());
        customDatePicker.show(now);
    }

    /**
     * 提交
     */
    @OnClick(R.id.submit)
    public void submit(){
        // Repeats initBtn's check, so submit does nothing unless every field is filled.
        if(!StringUtil.isNull(mEdit1.getText().toString())
                && !StringUtil.isNull(mEdit2.getText().toString())
                && !StringUtil.isNull(mEdit3.getText().toString())
                && !StringUtil.isNull(mEdit4.getText().toString())
                && !StringUtil.isNull(mEdit5.getText().toString())
                && !StringUtil.isNull(mEdit6.getText().toString())
                && !StringUtil.isNull(mEdit7.getText().toString())
                && !StringUtil.isNull(mCarTypeEdit.getText().toString())
                && !StringUtil.isNull(mColorEdit.getText().toString())
                && !StringUtil.isNull(mTimeEdit.getText().toString())
                && !StringUtil.isNull(mNameEdit.getText().toString())
                && !StringUtil.isNull(mPhoneEdit.getText().toString())){

            // The plate is the seven boxes joined in order, one character each, e.g. a Chinese
            // character followed by six letters or digits.
            StringBuffer carNo = new StringBuffer();
            carNo.append(mEdit1.getText().toString()).append(mEdit2.getText().toString())
                    .append(mEdit3.getText().toString()).append(mEdit4.getText().toString())
                    .append(mEdit5.getText().toString()).append(mEdit6.getText().toString())
                    .append(mEdit7.getText().toString());

            // The plate is stored through AppInfo before the presenter is called, and nothing in
            // this class removes it afterwards.
            AppInfo.saveCar(this,carNo.toString());
            mPresenter.submit(carNo.toString(),mCarTypeEdit.getText().toString(),mColorEdit.getText().toString()
            ,mTimeEdit.getText().toString(),mNameEdit.getText().toString(),mPhoneEdit.getText().toString());
        }
    }

	/**
	 * 设置editext中输入的内容必须为汉字
	 */
    private InputFilter getInputChineseFilter(){
		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Any non-CJK character rejects the whole insertion by returning an empty
				// replacement, e.g. pasting a CJK character plus "A" inserts nothing; returning
				// null keeps the source unchanged.
				for (int i = start; i < end; i++) {
					if (!isChinese(source.charAt(i))) {
						return "";
					}
				}
				return null;
			}
		};
    	return filter;
	}

	/**
	 * Only the three CJK ideograph blocks listed count; characters from every other block,
	 * including CJK punctuation, return false.
	 */
	public static boolean isChinese(char c) {
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
		if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
			return true;
		}
		return false;
	}
}
