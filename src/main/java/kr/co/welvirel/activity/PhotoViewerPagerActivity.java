/*
 * Shows chat images in a swipeable full-screen pager, starting from the message passed in the
 * launch intent. It grows the list by scanning WelviRelApp.mReverseDataList on both sides of that
 * message's position for IMAGE messages. mImgDataList feeds PictureSlidePagerAdapter, and mCurPos
 * marks the selected page, whose sender, date, counter and file name and type fill the header.
 * Selecting a page refreshes that info, and settling near either end of the list triggers another
 * scan. The download and share buttons save the current image under a MineChat folder on external
 * storage through ImageDownload, then show a toast or open a share chooser.
 */
package kr.co.welvirel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BaseActivity;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.fragment.PictureSlideFragment;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.UrlFileSizeAsyncTask;
import kr.co.welvirel.view.ViewPagerFixed;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewerPagerActivity extends BaseActivity {
	private String mName = "", mStatus = "";
	/**
	 * Initially the URL from the intent; setCurImageInfo replaces it with the file URL of the
	 * selected page.
	 */
	private String mUrl = ""; // URL of the image currently shown
	private String mType = "";
	private PhotoView mIvImage = null;
	private RelativeLayout mRlHeaderLayout = null;
	private TextView mTvTitle = null;
	private TextView mTvDate = null;
	private RelativeLayout mRlInfoLayout = null;
	private TextView mTvFileType = null;
	private TextView mTvFileSize = null;
	private TextView mTvFileResolution = null;
	private LinearLayout mLinearButtonLayout = null;
	private ImageView mIvBtnDownload = null;
	private ImageView mIvBtnShare = null;
	private ImageView mIvBtnInfo = null;

	private ViewPagerFixed viewPager;
	private ImageView mBtnBack = null;
	private TextView mTvDownload = null;
	private TextView mTvName = null;
	private TextView mTvStatus = null;

	private String mTitleName = "";
	private String mSendDate = "";

	private String mFileName = "";
	private String mFileType = "";
	private String mFileSize = "";
	private String mFileResolution = "";

	private TextView mPageInfo = null;

	/**
	 * Written by the download handlers but never read; isSaveEvent is what decides between toast
	 * and share.
	 */
	private boolean isShare = false;

	// Looks up the size of the remote file
	private UrlFileSizeAsyncTask mFileSizeAsyncTask = null;

	private boolean mIsChatImage = false;
	private boolean mIsMarketImage = false;
	private boolean isShareEvent = false;
	/**
	 * True when a download should end in a toast, false when it should end in a share chooser;
	 * ImageDownload.onPostExecute reads and then clears it.
	 */
	private boolean isSaveEvent = false;

	/**
	 * Index into mImgDataList of the page shown; it must be shifted whenever items are inserted at
	 * the front.
	 */
	private int mCurPos = 0;
	private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd");
	private int mItemPos = 0;

	private int currentPage = 0;
	private int mPreviousPosition = 0;
	private boolean mIsEndOfCycle = false;

	/**
	 * Passes only a position, so the url extra is missing and onCreate adds no initial image.
	 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer.
	 */
	public static void startActivity(Context context, int position) {
		Intent intent = new Intent(context, PhotoViewerPagerActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("position", position);
		context.startActivity(intent);
	}

	public static void startActivity(Context context, MessageData msgData, String imgUrl, int position) {
		Intent intent = new Intent(context, PhotoViewerPagerActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("data", msgData);
		intent.putExtra("url", imgUrl);
		intent.putExtra("position", position);
		context.startActivity(intent);
	}

	/**
	 * Pager data in display order; findImgMessage keeps it ordered by growing it at both ends.
	 */
	private ArrayList<MessageData> mImgDataList = new ArrayList<MessageData>();
	/**
	 * Keyed by file URL so that a message rescanned by a later search is not added twice.
	 */
	private HashMap<String, MessageData> mImgDataMap = new HashMap<String, MessageData>();
	private MessageData mMsgData = null;

	private int mSearchCnt = 0;
	/**
	 * Scan cursors into WelviRelApp.mReverseDataList, moving toward lower and higher indexes
	 * respectively.
	 */
	private int mPreIndex = 0;
	private int mTailIndex = 0;

	/**
	 * Number of steps taken in each direction per call to findImgMessage.
	 */
	private final int FIND_MIN_COUNT = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(getIntent() != null && getIntent().getExtras() != null) {
			mUrl = getIntent().getStringExtra("url") != null ? getIntent().getStringExtra("url") : "";
			mMsgData = (MessageData) getIntent().getSerializableExtra("data");
			mItemPos = getIntent().getIntExtra("position", 0);
		}

		setContentView(R.layout.activity_photo_viewer_pager);

		// Seeds the list with the launching message and starts both cursors at its position; with
		// no url the list stays empty and both cursors start at 0.
		if(mUrl.length() != 0) {
			mImgDataList.add(mMsgData);
			mImgDataMap.put(mUrl, mMsgData);
			mPreIndex = mItemPos;
			mTailIndex = mItemPos;

			Log.d("Search", "Cur URL : " + mUrl);
		}

		// Views and the adapter must exist before findImgMessage, which casts the pager's adapter
		// and moves its current item.
		initViews();
		setUIEventListener();
		if(!mImgDataList.isEmpty()) {
			setCurImageInfo();
		}

		findImgMessage(true);

		IntentFilter filter = new IntentFilter();
		filter.addAction("kr.co.welvirel.photo_viewer_touched");
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(mPhotoTouchedReceiver, filter);
	}

	// Scans the messages on both sides of the current one for further images
	private void findImgMessage(boolean bFirst) {
		// Each of the 100 steps moves both cursors once, so one call covers up to 100 entries past
		// mTailIndex and 100 before mPreIndex. Later entries are appended and earlier ones are
		// inserted at index 0, which keeps the list in data order. Messages whose JSON fails to
		// parse are logged and skipped.
		mSearchCnt = 0;
		MessageData msgData = null;
		for(int i=0; i<FIND_MIN_COUNT; i++) {
			MessageJSonModel jsonModel = new MessageJSonModel();
			mTailIndex = mTailIndex + 1;
			if(mTailIndex < WelviRelApp.mReverseDataList.size()) {
				msgData = WelviRelApp.mReverseDataList.get(mTailIndex);
				try {
					jsonModel = MessageJSonModel.parse(new JSONObject(msgData.getMessage()));
					if(jsonModel.getMsgType().equals("IMAGE")
						&& !mImgDataMap.containsKey(jsonModel.getFileUrl())) {
						mImgDataMap.put(jsonModel.getFileUrl(), msgData);
						mImgDataList.add(mImgDataList.size(), msgData);
						Log.d("Search", "URL : " + jsonModel.getFileUrl());
						Log.d("Search", "\ub4a4\uc5d0\uc11c \ucc3e\uc558\ub2e4");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			mPreIndex = mPreIndex - 1;
			// Once the cursor goes below 0 it stays negative, so every later scan skips the front
			// side.
			if(mPreIndex >= 0) {
				msgData = WelviRelApp.mReverseDataList.get(mPreIndex);
				try {
					jsonModel = MessageJSonModel.parse(new JSONObject(msgData.getMessage()));
					if(jsonModel.getMsgType().equals("IMAGE")
						&& !mImgDataMap.containsKey(jsonModel.getFileUrl())) {
						mImgDataMap.put(jsonModel.getFileUrl(), msgData);
						mImgDataList.add(0, msgData);
						// Only front insertions are counted, because only they move the item the
						// user is viewing.
						mSearchCnt++;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		PictureSlidePagerAdapter adapter = ((PictureSlidePagerAdapter) viewPager.getAdapter());
		// Needed before setCurrentItem so the pager sees the new count; getItemPosition returns
		// POSITION_NONE, so every page is rebuilt.
		adapter.notifyDataSetChanged();
		// Images inserted in front shift the current position
		if(mSearchCnt != 0) {
			if(bFirst) {
				// For example, with mCurPos 0 and three images found before it, the same image is
				// now at index 3, and the pager is moved there without animation.
				mCurPos += mSearchCnt;
			} else {
				mCurPos += mSearchCnt;
			}
		}
		// Each cursor is moved back one step, so the next scan starts on the last index already
		// checked. For example, a tail cursor starting at 10 checks 11 to 110 and is left at 109,
		// and the next call starts at 110. The URL map keeps that overlap from adding duplicates.
		mTailIndex = mTailIndex - 1;
		mPreIndex = mPreIndex + 1;
		viewPager.setCurrentItem(mCurPos, false);
		Log.d("Search", "Position : " + Integer.toString(mCurPos));
	}

	private void setCurImageInfo() {
		// Reads the message at mCurPos, so the list must hold at least mCurPos + 1 items.
		MessageData msgData = mImgDataList.get(mCurPos);
		String userId = WelviRelApp.getUserInfoModel().getUser_xid();
		MessageJSonModel jsonModel = new MessageJSonModel();
		try {
			jsonModel = MessageJSonModel.parse(new JSONObject(msgData.getMessage()));
		} catch (JSONException e) {
			e.printStackTrace();
			jsonModel = null;
		}

		// Title shows the sender's name
		if(userId.equals(msgData.getXid())) {
			mTitleName = WelviRelApp.getUserInfoModel().getUser_name();
		} else {
			if(jsonModel != null) {
				mTitleName = WelviRelApp.getUserNameByPhoneNum(jsonModel.getSenderName(), jsonModel.getSenderHp());
			}
		}
		// The date is formatted as yyyy/MM/dd, for example 2 March of a year becomes year/03/02.
		mSendDate = mDateFormat.format(msgData.getSendDate());
		mUrl = jsonModel.getFileUrl();
		chooseInfo(mUrl);

		mTvTitle.setText(mTitleName);

		if(!mSendDate.isEmpty()) {
			mTvDate.setVisibility(View.VISIBLE);
			mTvDate.setText(mSendDate);
		}

		Log.d("Info", mUrl);
		// The counter is one-based, so the first of 12 images reads 1/12.
		mPageInfo.setText(String.format("%d/%d", (mCurPos + 1), mImgDataList.size()));
	}

	// Takes the file name and type from the URL
	private void chooseInfo(String saveFileName) {
		try {
			// Everything after the last slash becomes the file name, and the text after its last
			// dot, upper-cased, becomes the type. For example, a URL ending in img/photo.jpg gives
			// photo.jpg and JPG, while a name without a dot gives an empty type.
			mFileName = saveFileName.substring(saveFileName.lastIndexOf('/') + 1);
			String[] name = mFileName.split("\\.");
			if(name != null && name.length > 1) {
				mFileType = name[name.length - 1].toUpperCase();
			} else {
				mFileType = "";
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	private void initViews() {
		viewPager = (ViewPagerFixed)findViewById(R.id.viewpager);
		// The adapter is attached while the list may still be empty; findImgMessage notifies it
		// after filling the list.
		viewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));

		mPageInfo = (TextView)findViewById(R.id.tv_page_info);
		mPageInfo.setText(String.format("%d/%d", (mCurPos + 1), mImgDataList.size()));

		mRlHeaderLayout = (RelativeLayout)findViewById(R.id.layout_header);
		mTvTitle = (TextView)findViewById(R.id.tv_title);
		mTvDate = (TextView)findViewById(R.id.tv_date);
		mBtnBack = (ImageView) findViewById(R.id.btn_back);
		mTvDownload = (TextView) findViewById(R.id.tv_download);
		mTvName = (TextView)findViewById(R.id.tv_name);
		mTvStatus = (TextView)findViewById(R.id.tv_status);

		mRlInfoLayout = (RelativeLayout)findViewById(R.id.rl_info_layout);
		mTvFileType = (TextView)findViewById(R.id.tv_file_type);
		mTvFileSize = (TextView)findViewById(R.id.tv_file_size);
		mTvFileResolution = (TextView)findViewById(R.id.tv_file_resolution);

		mLinearButtonLayout = (LinearLayout)findViewById(R.id.ll_button_layout);
		mIvBtnDownload = (ImageView) findViewById(R.id.iv_download);
		mIvBtnShare = (ImageView) findViewById(R.id.iv_share);
		mIvBtnInfo = (ImageView) findViewById(R.id.iv_info);

		// Bound to the URL known when views are created, which for a launch with a url is the
		// starting image.
		mFileSizeAsyncTask = new UrlFileSizeAsyncTask(mUrl);

		mTvTitle.setText(mTitleName);

		if(!mSendDate.isEmpty()) {
			mTvDate.setVisibility(View.VISIBLE);
			mTvDate.setText(mSendDate);
		}

		mTvName.setText(mName);
		mTvStatus.setText(StringEscapeUtils.unescapeJava(mStatus));
	}

	private void setUIEventListener() {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// A selected page becomes the current item and immediately refreshes the header,
				// date, counter and file info.
				currentPage = position;
				mCurPos = currentPage;
				setCurImageInfo();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				viewPager.getAdapter().getCount();
				if(state == ViewPager.SCROLL_STATE_IDLE) {
					// Runs only once scrolling settles. For a list of 20 it fires at pages 0 to 5
					// and 15 to 19, so more images load before the user reaches an end.
					if(mCurPos <= 5 || mCurPos >= (mImgDataList.size() - 1 - 4)) { // close to either end of the list
						findImgMessage(false);
					}
				}
			}
		});

		mBtnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		mTvDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isShare = false;
				isSaveEvent = true;
				String root = Environment.getExternalStorageDirectory().toString();
				String SAVE_FOLDER = "/MineChat";
				// The target path depends only on the current file name, so an image already saved
				// under that name is not downloaded again and the save flag is reset.
				File myDir = new File(root + SAVE_FOLDER + "/" + mFileName);
				if (!myDir.exists()) {
					ImageDownload bitmapDownload = new ImageDownload();
					bitmapDownload.execute(mUrl);
				} else {
					isSaveEvent = false;
				}
			}
		});

		mIvBtnDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mRlInfoLayout.setVisibility(View.GONE);
				isShare = false;
				isSaveEvent = true;
				String root = Environment.getExternalStorageDirectory().toString();
				String SAVE_FOLDER = "/MineChat";
				File myDir = new File(root + SAVE_FOLDER + "/" + mFileName);
				if (!myDir.exists()) {
					ImageDownload bitmapDownload = new ImageDownload();
					bitmapDownload.execute(mUrl);
				} else {
					isSaveEvent = false;
				}
			}
		});

		mIvBtnShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mRlInfoLayout.setVisibility(View.GONE);
				String root = Environment.getExternalStorageDirectory().toString();
				// An existing saved copy is shared at once through the FileProvider authority;
				// otherwise the image is downloaded with isSaveEvent false, so ImageDownload opens
				// the chooser when it finishes.
				File myDir = new File(root + "/MineChat" + "/" + mFileName);
				if (myDir.exists()) {
					Uri uri = FileProvider.getUriForFile(PhotoViewerPagerActivity.this, "kr.co.welvirel.provider", myDir);
					Intent share = new Intent(Intent.ACTION_SEND);
					share.putExtra(Intent.EXTRA_STREAM, uri);
					share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					share.setType("image/*");
					Intent shareIntent = Intent.createChooser(share, getResources().getString(R.string.text_share));
					startActivity(shareIntent);
				} else {
					isSaveEvent = false;
					ImageDownload bitmapDownload = new ImageDownload();
					bitmapDownload.execute(mUrl);
				}
			}
		});

		mIvBtnInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The file size is not set here; only the size callback writes it.
				mRlInfoLayout.setVisibility(View.VISIBLE);
				mTvFileType.setText(mFileType);
				mTvFileResolution.setText(mFileResolution);
			}
		});

		mRlInfoLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mRlInfoLayout.setVisibility(View.GONE);
			}
		});

		mFileSizeAsyncTask.setCallback(new UrlFileSizeAsyncTask.OnFileSizeCallback() {
			@Override
			public void callBackSize(int fileSize) {
				// Integer division truncates the size, for example 2500 bytes shows as 2KB. A size
				// of 0 leaves the previous text in place, but the progress indicator is hidden
				// either way.
				if(fileSize != 0) {
					try {
						String max = String.valueOf(fileSize / 1024);
						mTvFileSize.setText(max + "KB");
					} catch (Exception e){
						e.printStackTrace();
					}

				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ProgressUtil.hideProgress(PhotoViewerPagerActivity.this);
					}
				});
			}
		});
	}

	/**
	 * Loads mUrl into mIvImage, choosing the GIF loader when mType mentions gif and the deposit
	 * title for receipt types. It then shows progress and starts the size lookup, or shows a
	 * default image when there is no URL.
	 */
	private void setData() {
		if (!mUrl.equals("")) {
			if (mType.contains("receipt")) {
				mTvTitle.setText(getResources().getString(R.string.more_fragment_extra_deposite));
				Glide.with(this).load(mUrl).into(mIvImage);
			} else {
				if (mType != null && mType.toLowerCase().contains("gif")) {
					Glide.with(this).asGif().load(mUrl).into(mIvImage);
				} else {
					Glide.with(this).load(mUrl).into(mIvImage);
				}
			}

			ProgressUtil.showProgress(PhotoViewerPagerActivity.this);
			mFileSizeAsyncTask.execute(new String[]{""});
		} else {
			Glide.with(this).load(R.drawable.img_basic).into(mIvImage);
		}
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the size lookup so its callback does not touch views after the activity is gone.
		mFileSizeAsyncTask.cancel(true);

		unregisterReceiver(mPhotoTouchedReceiver);
	}

	public void updateTheme() {
		// Switches header background, title color and back icon between the dark and light theme
		// resources.
		if (WelviRel.isBlackTheme) {
			mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mTvTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBtnBack.setImageResource(R.drawable.btn_top_before_wh);
		} else {
			mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.white_color));
			mTvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
			mBtnBack.setImageResource(R.drawable.btn_top_before);
		}
	}

	/************************************* Toggles the button bar when the photo is touched *************************************/
	private BroadcastReceiver mPhotoTouchedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each touch broadcast flips the button bar between visible and gone.
			if(mLinearButtonLayout.getVisibility() == View.VISIBLE) {
				mLinearButtonLayout.setVisibility(View.GONE);
			} else {
				mLinearButtonLayout.setVisibility(View.VISIBLE);
			}
		}
	};

	/************************************* Pager adapter *************************************/
	private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {
		public PictureSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			MessageData msgData = null;
			MessageJSonModel jsonModel = new MessageJSonModel();
			try {
				msgData = mImgDataList.get(position);
				jsonModel = MessageJSonModel.parse(new JSONObject(msgData.getMessage()));
			} catch (JSONException e) {
				e.printStackTrace();
				jsonModel = null;
			}
			return PictureSlideFragment.newInstance(jsonModel.getFileUrl());
		}

		@Override
		public int getCount() {
			return mImgDataList.size();
		}

		/**
		 * Replaces the whole list and logs every URL before notifying the pager.
		 */
		public void setData(ArrayList<MessageData> dataList) {
			mImgDataList.clear();
			mImgDataList.addAll(dataList);

			Log.d("Search", "===============================");
			for(MessageData msgData : mImgDataList) {
				MessageJSonModel jsonModel = new MessageJSonModel();
				try {
					jsonModel = MessageJSonModel.parse(new JSONObject(msgData.getMessage()));
					Log.d("Search", "URL : " + jsonModel.getFileUrl());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			Log.d("Search", "===============================");
			notifyDataSetChanged();
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes the pager drop and recreate every page on
			// notifyDataSetChanged, which keeps pages right after items are inserted at the front.
			return POSITION_NONE;
		}
	}

	/************************************* Image download / share *************************************/
	private class ImageDownload extends AsyncTask<String, Void, Void> {
		private String fileName;
		private final String SAVE_FOLDER = "/MineChat";
		private boolean failed = false;

		@Override
		protected Void doInBackground(String... arg0) {
			String root = Environment.getExternalStorageDirectory().toString();
			File myDir = new File(root + SAVE_FOLDER);
			if (!myDir.exists()) {
				myDir.mkdirs();
			}
			HttpURLConnection urlConnection = null;

			// The file name is read when the background work starts, so it follows whichever page
			// is current at that moment.
			fileName = mFileName;

			URL imgUrl = null;
			String path = arg0[0];

			String storePath = myDir + "/" + fileName;

			InputStream inputStream = null;
			FileOutputStream fos = null;
			try {
				imgUrl = new URL(path);

				urlConnection = (HttpURLConnection) imgUrl.openConnection();
				byte[] b_arr = new byte[8192];
				inputStream = urlConnection.getInputStream();
				fos = new FileOutputStream(new File(storePath));

				// Copies the response in 8192-byte chunks until read returns 0 or -1.
				while (true) {
					int read = inputStream.read(b_arr);
					if (read <= 0)
						break;
					fos.write(b_arr, 0, read);
				}
				inputStream.close();
				fos.close();
				urlConnection.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
				failed = true;
			} finally {
				try {
					if (inputStream != null) inputStream.close();
				} catch (Exception ignored) {
				}
				try {
					if (fos != null) fos.close();
				} catch (Exception ignored) {
				}
				if (urlConnection != null) urlConnection.disconnect();
				// Any failure in connecting, reading or writing removes the partly written file,
				// so a later attempt is not blocked by the exists check in the click handlers.
				if (failed) {
					new File(storePath).delete();
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// A failed download only clears the save flag and shows nothing.
			if (failed) {
				isSaveEvent = false;
				return;
			}
			String root = Environment.getExternalStorageDirectory().toString();
			File file = new File(root + SAVE_FOLDER + "/" + fileName);

			// Asks the media scanner to index the new file so it shows up in gallery apps.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

			// A save shows a toast; a share download opens the chooser if the file now exists. The
			// flag is cleared afterwards for both outcomes.
			if (isSaveEvent) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(PhotoViewerPagerActivity.this, getResources().getString(R.string.qr_save_msg), Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				if(file.exists()) {
					Uri uri = FileProvider.getUriForFile(PhotoViewerPagerActivity.this, "kr.co.welvirel.provider", file);
					Intent share = new Intent(Intent.ACTION_SEND);
					share.putExtra(Intent.EXTRA_STREAM, uri);
					share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					share.setType("image/*");
					Intent shareIntent = Intent.createChooser(share, getResources().getString(R.string.text_share));
					startActivity(shareIntent);
				}
			}

			isSaveEvent = false;
		}
	}
}
