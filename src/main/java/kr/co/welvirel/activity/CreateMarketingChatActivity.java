/*
 * Screen for composing a targeted advertising chat message and for browsing ads already sent. On
 * the compose tab the user picks up to three images, a subject and content, a send window, a
 * per-message price and an audience held in the shared TargetMessageRepository. When the target
 * screen returns OK, a count request runs, and its reply rebuilds the recipient choices and the
 * estimated token cost. Confirm either uploads the images first and sends the ad once their URLs
 * come back, or sends directly when no image is chosen; a successful send closes the screen. The
 * list tab loads sent ads page by page, and a lock flag shared by the scroll listener, the list
 * callbacks and setAdListData guards the paging.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ListAdMessageApi;
import kr.co.welvirel.api.SendAdMessageApi;
import kr.co.welvirel.api.TargetCountApi;
import kr.co.welvirel.api.UploadAdImageV2Api;
import kr.co.welvirel.api.model.AdListImageModel;
import kr.co.welvirel.api.model.AdListImageResponse;
import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.api.model.AdListResponse;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FileInfoModel;
import kr.co.welvirel.api.model.TargetMessageModel;
import kr.co.welvirel.databinding.ActivityCreateMarketingChatBinding;
import kr.co.welvirel.repository.TargetMessageRepository;
import kr.co.welvirel.ui.CustomScrollView;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnAdChatItemListener;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.AdImageListView;
import kr.co.welvirel.view.AdListItemView;
import kr.co.welvirel.view.listener.OnQnAListViewListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Binds the compose form and the sent-ad list in one layout and switches between them with two tab
 * buttons. Every network call goes through an ApiBase callback that shows a progress indicator on
 * preparation and hides it on success or failure.
 */
public class CreateMarketingChatActivity extends BindActivity<ActivityCreateMarketingChatBinding> {
    /**
     * 상수 선언부
     **/

    private final int PERMISSON = 1;

    /**
     * 멤버 변수 선언부
     **/
    private TargetMessageRepository mTargetMessageRepository;

    /**
     * Holds the server URLs of up to three uploaded images, one slot per image, and is sent as
     * three separate parameters; an empty string marks an unused slot.
     */
    private String[] mUploadImageUrl = {"", "", ""}; // image 활용

    private ArrayAdapter<String> adTypeAdapter; //광고유형
    private ArrayAdapter<String> coinTypeAdapter; //코인유형

    /**
     * Start and end of the send window, kept as "yyyy-MM-dd" dates and "HH:mm" times, then joined
     * with a space when the ad is sent.
     */
    private String mSendStartDate = "";
    private String mSendStartTime = "";
    private String mSendEndDate = "";
    private String mSendEndTime = "";

    /**
     * Recipient count used in the token estimate; set from the server's member count and then from
     * the user's choice in the count wheel.
     */
    private int mTargetUserCount = 0;
    /**
     * Per-recipient multiplier from the target count response; until that response arrives it
     * stays 0, so the estimate is 0.
     */
    private int mMaxValue = 0;
    /**
     * Holds the last total computed by process(), kept equal to the burn token text shown on
     * screen.
     */
    private long mAmountToken = 0; //번 코인

    /**
     * Choices offered in the per-message pay wheel, from 10 to 100 in steps of 10.
     */
    private String[] mAmountArray = {"10", "20", "30", "40", "50", "60", "70", "80", "90", "100"};
    /**
     * Recipient count choices built from the target count; it stays null when the count is 100 or
     * less, and then the count wheel does not open.
     */
    private String[] mTargetUserCountArray = null;

    /**
     * Wheel position of the last pay choice, so reopening the pay wheel starts on the current
     * value.
     */
    private int mAmountArrayIndex = 0;

    /**
     * List type sent with each list request and handed to each item view; the list tab sets it to
     * "S".
     */
    private String mCurrentType;
    private final int MAX_AD_IMG_CNT = 3; //최대 혀용 이미지 갯수
    /**
     * Local paths of the images the user has chosen, in the order picked; its size is checked
     * against MAX_AD_IMG_CNT before another pick is allowed.
     */
    private ArrayList<String> mImgPath = new ArrayList<>();

    /**
     * Paging state for the sent-ad list: mPage is the page last requested, mTotalCount the server
     * total and mDataCount the items loaded so far.
     */
    private int mPage = 1;
    private int mTotalCount = 0;
    private int mDataCount = 0;
    /**
     * True while a next-page request is in flight; it blocks further scroll-triggered requests and
     * tells setAdListData to append rather than replace.
     */
    private boolean mLockScrollView = false;

    /**
     * Override 메소드 선언부
     */
    public static void startActivity(Context context) {
        // Opens this screen with a plain intent and no extras.
        context.startActivity(new Intent(context, CreateMarketingChatActivity.class));
    }

    /**
     * Gets the shared repository and initializes it before the APIs and listeners are set up, so
     * later target count and send requests read that repository's state.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mTargetMessageRepository = TargetMessageRepository.getInstance();
        mTargetMessageRepository.initialize();

        initApi();
        setUIEventListener();
        initTime();
    }

    /**
     * 초기 날짜,시간 정보 입력
     */
    private void initTime() {
        // Fills the default send window from the current time: start two hours ahead on the hour,
        // or 09:00 the next day from 18:00 on, with the end date seven days after the start date.
        Calendar cal = Calendar.getInstance();
        mSendStartDate = String.format("%d-%02d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        mSendStartTime = String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

        mBinding.tvStartDate.setText(mSendStartDate);

        String hour = String.format("%02d", cal.get(Calendar.HOUR_OF_DAY));
        String min = String.format("%02d", cal.get(Calendar.MINUTE));

        //오후 6시 이후는 다 9시가 시작시간이 되도록함
        if (Integer.parseInt(hour) >= 18 && Integer.parseInt(hour) > 0) {
            // From 18:00 on, the start moves to 09:00 the next day; for example, at 19:40 on the
            // 10th the start becomes the 11th at 09:00.
            mSendStartTime = "09:00";
            hour = "09";
            try {
                //시작일자 +1일
                mSendStartDate = addDate(mSendStartDate, 0, 0, 1);
                // addDate parses and reformats with the same pattern, so month and year rollover
                // are handled by Calendar.
                mBinding.tvStartDate.setText(mSendStartDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Before 18:00 the start is the current hour plus two, rounded down to the hour; for
            // example, 14:37 gives 16:00 on the same day.
            hour = String.format("%02d", Integer.parseInt(hour) + 2);
            mSendStartTime = hour + ":00";
        }

        mBinding.tvStartHour.setText(hour);
        mBinding.tvStartMin.setText("00");

        //종료일자 = 선택한 날짜 + 7일
        try {
            // The end date is the start date plus seven days, so a start that moved to the next
            // day also moves the end.
            mSendEndDate = addDate(mSendStartDate, 0, 0, 7);
        } catch (Exception e) {
            e.printStackTrace();
            mSendEndDate = String.format("%d-%02d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.MINUTE));
        }
        // The end time comes from the current hour plus two, taken modulo 24, and not from the
        // adjusted start; at 19:40 it is 21:00, and at 22:10 it is 00:00.
        mSendEndTime = String.format("%02d:00", (cal.get(Calendar.HOUR_OF_DAY) + 2) % 24);
        mBinding.tvEndDate.setText(mSendEndDate);

        hour = String.format("%02d", (cal.get(Calendar.HOUR_OF_DAY) + 2) % 24);
        if (hour.equals("25")) {
            hour = "01";
        }
        min = String.format("%02d", 0);
        mBinding.tvEndHour.setText(hour);
        mBinding.tvEndMin.setText(min);
    }


    /**
     * 날자 +  해주기
     */
    private String addDate(String dateString, int year, int month, int date) throws Exception {
        // Parses a "yyyy-MM-dd" string, adds the given years, months and days in that order, and
        // formats it back; a string that does not parse throws, and callers catch that.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(format.parse(dateString));

        cal.add(Calendar.YEAR, year);
        cal.add(Calendar.MONTH, month);
        cal.add(Calendar.DAY_OF_MONTH, date);

        return format.format(cal.getTime());
    }

    /**
     * Api 생성
     */
    private UploadAdImageV2Api mUploadAdImageV2Api;
    /**
     * API clients built once in initApi and reused on every request.
     */
    private SendAdMessageApi mSendAdMessageApi;
    private TargetCountApi mTargetCountApi;
    private ListAdMessageApi mListAdMessageApi;

    /**
     * Wires each API to its follow-up step: upload success leads to the send request, send success
     * closes the screen, target count success recomputes the estimate, and list success fills the
     * list.
     */
    private void initApi() {
        mUploadAdImageV2Api = new UploadAdImageV2Api(this, new ApiBase.ApiCallBack<AdListImageResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(CreateMarketingChatActivity.this);
            }

            @Override
            public void onSuccess(int apiCode, AdListImageResponse model) {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);
                if (model != null) {
                    // Copies the returned image URLs into the slots in response order; the slots
                    // were cleared in uploadImageRequest, so any slot without a returned image
                    // stays empty.
                    ArrayList<AdListImageModel> adlist = model.geImage_list();
                    for (int i = 0; i < adlist.size(); i++) {
                        mUploadImageUrl[i] = adlist.get(i).getImg_url();
                    }
                    // The send runs only after the URLs are stored, so the ad carries the uploaded
                    // images; the subject and content checks also run only at this point, after
                    // the upload.
                    sendAdRequest();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);
                showMessageAlert(s);
            }


            @Override
            public void onCancellation() {

            }
        });


        mSendAdMessageApi = new SendAdMessageApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(CreateMarketingChatActivity.this);
            }

            @Override
            public void onSuccess(int apiCode, BaseModel model) {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);

                if (model != null) {
                    // A non-null reply is treated as a successful send and closes the screen; a
                    // null reply leaves the form open with no message.
                    finish();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);
                showMessageAlert(s);
            }


            @Override
            public void onCancellation() {

            }
        });


        mTargetCountApi = new TargetCountApi(this, new ApiBase.ApiCallBack<TargetMessageModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(CreateMarketingChatActivity.this);
            }

            @Override
            public void onSuccess(int apiCode, TargetMessageModel model) {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);
                if (model != null) {
                    // The member count arrives as a string and is parsed; the parsed value becomes
                    // the default recipient count for the estimate.
                    mTargetUserCount = Integer.parseInt(model.getMember_count());
                    if (mTargetUserCount > 100) {
                        // Builds choices in whole hundreds up to the count, then adds the exact
                        // count; for example, 250 members give 100, 200 and 250.
                        int targetCnt = mTargetUserCount / 100;
                        ArrayList<String> countList = new ArrayList<>();

                        for (int i = 1; i <= targetCnt; i++) {
                            countList.add(String.valueOf(i * 100));
                        }
                        countList.add(String.valueOf(mTargetUserCount));

                        mTargetUserCountArray = new String[countList.size()];
                        for (int i = 0; i < countList.size(); i++) {
                            mTargetUserCountArray[i] = countList.get(i);
                        }
                    } else {
                        // With 100 or fewer members no choices are built, and the count stays the
                        // full member count.
                        mTargetUserCountArray = null;
                    }

                    // Stored before process() below, which multiplies by it.
                    mMaxValue = model.getMax_value(); //최대 토큰
                    mBinding.tvTargetCount.setText(model.getMember_count() + getResources().getString(R.string.person_unit));
                    mBinding.tvTargetCountCombo.setText(model.getMember_count() + getResources().getString(R.string.person_unit));
                    // Recomputes the token estimate with the new count and multiplier.
                    process();
                }

            }

            @Override
            public void onFailure(int i, String s) {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);
                showMessageAlert(s);
            }


            @Override
            public void onCancellation() {

            }
        });

        mListAdMessageApi = new ListAdMessageApi(this, new ApiBase.ApiCallBack<AdListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(CreateMarketingChatActivity.this);
            }

            @Override
            public void onSuccess(int code, AdListResponse model) {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);
                if (model != null) {
                    setAdListData(model);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);
                // A failed next-page request undoes the page increment and releases the lock, so
                // scrolling to the bottom again retries the same page.
                if (mLockScrollView) {
                    mLockScrollView = false;
                    mPage -= 1;
                }
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(CreateMarketingChatActivity.this);
            }
        });
    }

    /**
     * 예약 목록 데이터 셋팅
     */
    private void setAdListData(AdListResponse model) {
        // A locked call is a next page and is appended; otherwise the old rows are removed first.
        // In both cases the total is refreshed and the loaded count grows by this page's size,
        // which the scroll listener compares against the total.
        if (mLockScrollView) {
            //infinity scroll
            mTotalCount = model.getTotal_cnt();
            mDataCount += model.getAd_list().size();
        } else {
            //new data update
            mBinding.layoutAdListContainer.removeAllViews();
            mTotalCount = model.getTotal_cnt();
            mDataCount += model.getAd_list().size();
        }

        for (int i = 0; i < model.getAd_list().size(); i++) {
            AdListItemView adListItemView = new AdListItemView(this);
            adListItemView.setData(mCurrentType, model.getAd_list().get(i));
            adListItemView.setOnEventListener(mAdChatListItemListener);
            mBinding.layoutAdListContainer.addView(adListItemView);
        }

        // Releasing the lock here lets the next bottom-of-scroll event request another page.
        mLockScrollView = false;
    }

    /**
     * UI ClickListener 선언 및 설정부
     */
    private OnAdChatItemListener mAdChatListItemListener = new OnAdChatItemListener() {
        @Override
        public void onItemClick(String sendType, AdListModel model) {

            // Only "R" items open the detail screen, passing the ad index and user name; "S" items
            // have no action.
            if (sendType.equals("R")) { //수신광고
                AdsMessageDetailActivity.startActivity(CreateMarketingChatActivity.this, sendType, model.getAd_idx(), model.getUser_name());
            } else if (sendType.equals("S")) { //발신광고

            }
        }
    };

    private OnQnAListViewListener mAdItemViewListener = new OnQnAListViewListener() {
        @Override
        public void onClickItem(String path) {
            //경로와 동일한 데이터 삭제
            ArrayList<String> copyList = new ArrayList<>();
            // Rebuilds the path list without every entry equal to the removed path, so if the same
            // image was picked twice both copies go, and then redraws the thumbnails.
            for (int i = 0; i < mImgPath.size(); i++) {
                if (!mImgPath.get(i).equals(path)) {
                    copyList.add(mImgPath.get(i));
                }
            }

            mImgPath = copyList;
            loadAdImageData();
        }
    };

    private void setUIEventListener() {
        //광고유형
        ArrayList<String> list = new ArrayList<>();
        // The ad type and coin type spinners each hold a single fixed choice.
        list.add("일반광고");
        adTypeAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, list);
        mBinding.snType.setAdapter(adTypeAdapter);

        //코인유형
        ArrayList<String> coinList = new ArrayList<>();
        coinList.add("마인토큰");
        coinTypeAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, coinList);
        mBinding.snCoinType.setAdapter(coinTypeAdapter);

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back press returns RESULT_CANCELED to the caller before closing.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        //대상 선택 버튼 클릭 리스너
        mBinding.layoutButtonTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 6001 is matched in onActivityResult to refresh the target count
                // when that screen returns OK.
                MessageTargetActivity.startActivity(CreateMarketingChatActivity.this, 6001);
            }
        });

        //배경 이미지 선택버튼
        mBinding.layoutButtonSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick is refused once three images are chosen, which keeps mImgPath within
                // the three URL slots.
                if (mImgPath.size() >= MAX_AD_IMG_CNT) {
                    Toast.makeText(getApplicationContext(), "이미지는 최대 3개까지 업로드 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On API 23 and above, the picker opens only when both camera and storage read
                // permission are already granted; otherwise both are requested with code PERMISSON
                // and this click opens nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Marshmallow+
                    if (ContextCompat.checkSelfPermission(CreateMarketingChatActivity.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(CreateMarketingChatActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        onChooseMedia();
                    } else {
                        ActivityCompat.requestPermissions(CreateMarketingChatActivity.this, new String[]{
                                Manifest.permission.CAMERA
                                , Manifest.permission.READ_EXTERNAL_STORAGE
                        }, PERMISSON);
                    }
                } else {
                    onChooseMedia();
                }
            }
        });

        mBinding.btnFileAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the select-image button: a limit check, then a permission check,
                // then the picker.
                int imageCnt = mImgPath.size();
                // MAX_AD_IMG_CNT matches the three URL slots sent with the ad.
                if (imageCnt >= MAX_AD_IMG_CNT) {
                    Toast.makeText(getApplicationContext(), "이미지는 최대 3개까지 업로드 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                //배경 이미지 선택버튼
                if (Build.VERSION.SDK_INT >= 23) {
                    // Marshmallow+
                    if (ContextCompat.checkSelfPermission(CreateMarketingChatActivity.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(CreateMarketingChatActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        onChooseMedia();
                    } else {
                        ActivityCompat.requestPermissions(CreateMarketingChatActivity.this, new String[]{
                                Manifest.permission.CAMERA
                                , Manifest.permission.READ_EXTERNAL_STORAGE
                        }, PERMISSON);
                    }
                } else {
                    onChooseMedia();
                }
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no images picked the ad is sent right away; otherwise the upload runs first
                // and its success callback sends the ad.
                if(mImgPath.size() == 0){
                    sendAdRequest();
                }else{
                    uploadImageRequest();
                }
            }
        });

        mBinding.layoutButtonStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datepickerdialog = new DatePickerDialog(CreateMarketingChatActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int date) {
                        String dateStr = String.format("%d-%02d-%02d", year, month + 1, date);
                        mSendStartDate = dateStr;
                        mBinding.tvStartDate.setText(dateStr);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                // Only today or later can be chosen; picking a start date does not move the end
                // date, so the two dates are independent here.
                datepickerdialog.getDatePicker().setMinDate(new Date().getTime());
                datepickerdialog.show();
            }
        });

        mBinding.layoutBtnStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                TimePickerDialog dialog = new TimePickerDialog(CreateMarketingChatActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        String timeStr = String.format("%02d:%02d", hour, minute);
                        String hourStr = String.format("%02d", hour);
                        String minStr = String.format("%02d", minute);
                        mSendStartTime = timeStr;
                        mBinding.tvStartHour.setText(hourStr);
                        mBinding.tvStartMin.setText(minStr);
                    }
                }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);

                dialog.show();
            }
        });

        mBinding.layoutButtonEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();

                DatePickerDialog datepickerdialog = new DatePickerDialog(CreateMarketingChatActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int date) {
                        String dateStr = String.format("%d-%02d-%02d", year, month + 1, date);
                        mSendEndDate = dateStr;
                        mBinding.tvEndDate.setText(dateStr);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                // The end date has the same today-or-later limit but is not checked against the
                // start date.
                datepickerdialog.getDatePicker().setMinDate(new Date().getTime());
                datepickerdialog.show();
            }
        });

        mBinding.layoutBtnEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                TimePickerDialog dialog = new TimePickerDialog(CreateMarketingChatActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        String timeStr = String.format("%02d:%02d", hour, minute);
                        mSendEndTime = timeStr;
                        String hourStr = String.format("%02d", hour);
                        String minStr = String.format("%02d", minute);
                        mBinding.tvEndHour.setText(hourStr);
                        mBinding.tvEndMin.setText(minStr);

                    }
                }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
                dialog.show();
            }
        });

        mBinding.layoutButtonTargetCountCombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel opens only when choices exist, that is when more than 100 members
                // matched.
                if (mTargetUserCountArray != null) {
                    showBottomWheelPopup(mTargetUserCountArray, 0, new PopupListenerFactory.BaseInputWheelListener() {
                        @Override
                        public void onClick(int id, int select) {

                            if (id == 0) {
                                // The chosen count replaces the member count for the estimate;
                                // process() then multiplies the new count by the pay and the max
                                // value.
                                mTargetUserCount = Integer.parseInt(mTargetUserCountArray[select]);
                                //타겟 건수 적용
                                mBinding.tvTargetCountCombo.setText(String.valueOf(mTargetUserCount) + getResources().getString(R.string.person_unit));
                                //타겟건수에 따라 소모예정 토큰 갱신
                                process();
                            }
                        }

                        @Override
                        public void onClick(int i, int i1, int i2) {

                        }
                    });
                }
            }
        });

        mBinding.etUnitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel opens on the last chosen pay index and writes the chosen value into
                // etUnitPay, which process() parses as an integer.
                showBottomWheelPopup(mAmountArray, mAmountArrayIndex, new PopupListenerFactory.BaseInputWheelListener() {
                    @Override
                    public void onClick(int id, int select) {
                        if (id == 0) {
                            mAmountArrayIndex = select;
                            mBinding.etUnitPay.setText(mAmountArray[select]);
                            //메세지 당 결제 금액에 따라 소모예정 토큰 갱신
                            process();
                        }
                    }

                    @Override
                    public void onClick(int i, int i1, int i2) {

                    }
                });
            }
        });

        mBinding.scrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
                int itemCount = scrollView.getChildCount();
                // Distance from the bottom of the last child to the bottom of the visible area; it
                // is 0 when the list is scrolled fully to the end.
                int scrollRange = scrollView.getChildAt(itemCount - 1).getBottom()
                        - (scrollView.getHeight() + scrollView.getScrollY());

                // A next page is requested only when a total is known, more items remain, the view
                // is at the very bottom and no page is already loading.
                if (mTotalCount != 0 && mDataCount < mTotalCount && scrollRange == 0 && !mLockScrollView) {
                    // The lock is set before the request so repeated scroll events at the bottom
                    // do not ask for the same page twice.
                    mLockScrollView = true;
                    mPage += 1;

                    listAdMessageRequest(mCurrentType, mPage);
                }
            }
        });

        mBinding.btnSendAddTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The active tab takes the theme's point background and the other tab turns grey;
                // the compose form and confirm button are shown and the list is hidden but keeps
                // its rows.
                mBinding.btnSendAddTitle.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
                mBinding.btnAdList.setBackgroundResource(R.drawable.button_bg_bfbfbf);

                mBinding.btnConfirm.setVisibility(View.VISIBLE);
                mBinding.scrollSendAd.setVisibility(View.VISIBLE);
                mBinding.scrollView.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnAdList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.btnSendAddTitle.setBackgroundResource(R.drawable.button_bg_bfbfbf);
                mBinding.btnAdList.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);

                mBinding.btnConfirm.setVisibility(View.INVISIBLE);
                mBinding.scrollSendAd.setVisibility(View.INVISIBLE);
                mBinding.scrollView.setVisibility(View.VISIBLE);

                // Opening the list tab always clears the rows and resets paging, so each visit
                // reloads from page 1.
                mBinding.layoutAdListContainer.removeAllViews();

                initializePagingInfo();
                mCurrentType = "S";

                listAdMessageRequest(mCurrentType, mPage);
            }
        });
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String param) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9999 is the image chooser from onChooseMedia; the picked URI is turned into a file path,
        // added to mImgPath and shown as a thumbnail.
        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                final Uri uri = data.getData();
                if (uri != null) {
                    CommonUtils.getMediaType(this, uri);
                    String imgPath = CommonUtils.getImageMediaPath(CreateMarketingChatActivity.this, uri);
                    mImgPath.add(imgPath);
                    loadAdImageData();
                }
            }
        } else if (requestCode == 6001) {
            if (resultCode == RESULT_OK) {
                // The target screen returned OK, so the count is requested again from the
                // repository's current selection.
                targetCountRequest();
            }
        }
    }

    /**
     * 선택한 이미지 목록 표시
     */
    private void loadAdImageData() {
        // Redraws every thumbnail from mImgPath, each full width and wired to the removal
        // listener.
        mBinding.layoutContainer.removeAllViews();

        for (int i = 0; i < mImgPath.size(); i++) {
            AdImageListView adImageItemView = new AdImageListView(this);
            adImageItemView.setData(mImgPath.get(i));
            adImageItemView.setOnItemListener(mAdItemViewListener);

            mBinding.layoutContainer.addView(adImageItemView, getListItemLayoutParams());
        }
    }

    /**
     * 이미지 Item 의 Layout Param 을 받아온다
     */
    private LinearLayout.LayoutParams getListItemLayoutParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 예약목록 paging 정보 초기화
     */
    private void initializePagingInfo() {
        // Back to the first page with nothing loaded, and the lock released so paging can start
        // again.
        mTotalCount = 0;
        mDataCount = 0;
        mPage = 1;

        mLockScrollView = false;
    }


    /**
     * 광고 예약 내역 Request
     */
    private void listAdMessageRequest(String listType, int page) {
        // The callbacks set in initApi handle the reply; a failure while paging rolls back mPage.
        mListAdMessageApi.execute(listType, page);
    }

    private void onChooseMedia() {
        // Builds an image picker over external storage wrapped in a chooser with a titled prompt;
        // the result arrives in onActivityResult with code 9999.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, photoPickerIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.select_work));
        startActivityForResult(chooserIntent, 9999);
    }

    private void setImageData(FileInfoModel model) {
        if (mUploadImageUrl != null && !mUploadImageUrl.equals("")) {
            Glide.with(this).load(mUploadImageUrl).into(mBinding.ivSelectImage);
        } else {
            Glide.with(this).load(R.drawable.img_user).into(mBinding.ivSelectImage);
        }
    }


    private void uploadImageRequest() {
        //업로드 전 이미지 경로 초기화
        for (int i = 0; i < MAX_AD_IMG_CNT; i++) {
            // Clears the three URL slots so a failed or partial upload does not reuse URLs from an
            // earlier attempt.
            mUploadImageUrl[i] = "";
        }

        // Uploads all chosen paths in one request; on success the callback stores the URLs and
        // sends the ad.
        mUploadAdImageV2Api.execute(this, mImgPath);

    }

    /**
     * 광고 전송 Request
     */
    private void sendAdRequest() {
        // The subject and content must be non-empty before any target parameters are built.
        String subject = mBinding.etSubject.getText().toString();
        String content = mBinding.etContent.getText().toString();

        if (subject.equals("")) {
            showMessageAlert(getResources().getString(R.string.validation_ad_subject));
            return;
        }

        if (content.equals("")) {
            showMessageAlert(getResources().getString(R.string.validation_ad_content));
            return;
        }

        try {
            String pay = String.valueOf(mBinding.etUnitPay.getText().toString());
            // Each target map becomes a JSON array, or null when it is empty; gender must have at
            // least one entry, while age, address and job may be sent as null.
            JSONArray sex = makeStringArrayParams(mTargetMessageRepository.getGenderMap());
            JSONArray age = makeStringArrayParams(mTargetMessageRepository.getAgeMap());
            JSONArray address = makeAddressArrayParam(mTargetMessageRepository.getAddressMap());
            JSONArray job = makeStringArrayParams(mTargetMessageRepository.getJobMap());

            if (sex == null || sex.length() == 0) {
                showMessageAlert(getResources().getString(R.string.validation_ad_target));
                return;
            }

            // The start and end are sent as "yyyy-MM-dd HH:mm" strings, together with the three
            // image URL slots and the pay text as entered.
            mSendAdMessageApi.execute(subject, content, mUploadImageUrl[0],mUploadImageUrl[1],mUploadImageUrl[2], pay, sex, age, address, job, mSendStartDate + " " + mSendStartTime, mSendEndDate + " " + mSendEndTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONArray makeStringArrayParams(HashMap<String, String> map) {
        // Puts the map's values, not its keys, into an array in HashMap iteration order; an empty
        // map gives null instead of an empty array.
        if (map.size() > 0) {
            JSONArray params = new JSONArray();
            for (String key : map.keySet()) {
                params.put(map.get(key));
            }
            return params;
        } else {
            return null;
        }
    }

    private JSONArray makeAddressArrayParam(HashMap<String, String> map) {
        if (map.size() > 0) {
            JSONArray params = new JSONArray();
            // Each address key is split on spaces into "si" and "gu", so a key "A B" becomes
            // {"si":"A","gu":"B"}; words after the second are dropped.
            for (String address : map.keySet()) {
                try {
                    String[] split = address.split(" ");
                    JSONObject object = new JSONObject();
                    object.put("si", split[0]);
                    object.put("gu", split[1]);
                    params.put(object);
                } catch (Exception e) {
                    // A key with no space has no second part, so its entry is skipped and the
                    // others are still added.
                    e.printStackTrace();
                }
            }
            return params;
        } else {
            return null;
        }
    }

    private void targetCountRequest() {
        // Builds the same target parameters as the send request; the reply sets the count, the
        // multiplier and the estimate.
        JSONArray sex = makeStringArrayParams(mTargetMessageRepository.getGenderMap());
        JSONArray age = makeStringArrayParams(mTargetMessageRepository.getAgeMap());
        JSONArray address = makeAddressArrayParam(mTargetMessageRepository.getAddressMap());
        JSONArray job = makeStringArrayParams(mTargetMessageRepository.getJobMap());

        mTargetCountApi.execute(sex, age, address, job);
    }

    /**
     * 예상되는 토큰양 계산
     */
    private void process() {
        // The estimate is count times max value times unit pay; for example, 250 recipients, a max
        // value of 2 and a pay of 10 give 5000, shown with thousands separators.
        int mUnitPay = Integer.parseInt(mBinding.etUnitPay.getText().toString());
        // The cast to long happens before multiplying, so large counts do not overflow int.
        long temp = (long) mTargetUserCount * mMaxValue * mUnitPay;
        String amount = CommonUtils.comma_won(String.valueOf(temp));
        mBinding.tvBurnToken.setText(amount);
        mAmountToken = temp;
    }


    @Override
    public void updateTheme() {
        super.updateTheme();

        // The compose tab button is repainted with the theme's point color; the list tab button
        // keeps its current background.
        mBinding.btnSendAddTitle.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);

        // The dark theme swaps the root, header, title, back icon and confirm colors; the light
        // branch sets the same views to their light values.
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            //TEXT컬러 : 업데이트
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_bg));
            //TEXT컬러 : 업데이트
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.app_point_color));
        }
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that BindActivity inflates into mBinding.
        return R.layout.activity_create_marketing_chat;
    }

}
