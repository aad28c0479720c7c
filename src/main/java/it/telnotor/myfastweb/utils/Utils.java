package it.telnotor.myfastweb.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonSyntaxException;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.fastwebup.extension.ExtensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 
 * Utils class.
 * 
 *
 */
public class Utils {

	private static final String TAG = Utils.class.getSimpleName();

	private static final int MCC_ITALY = 222;
	private static final int MNC_TELNOTOR = 8;

	/**
	 * Converts bits to megabits.
	 * 
	 * @param bits value in bit
	 * @return megabits
	 */
	public static int bitsToMbits(double bits) {
		// Truncates toward zero. For example, 2,999,999 bits gives 2.
		return (int) (bits/1000000);
	}

	/**
	 * Checks if Wi-fi adapter is on and GPS location is enabled.
	 *
	 * @return true if wi-fi adapter is on and GPS location is enabled otherwise false.
	 */
	public static boolean checkIfIsWifiAndLocationEnabled() {
		WifiManager wifiManager = (WifiManager) MyTelnotor.getGlobalContext().getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		LocationManager locationManager = (LocationManager) MyTelnotor.getGlobalContext().getApplicationContext()
				.getSystemService(Context.LOCATION_SERVICE);
		// Both the Wi-Fi radio and the GPS provider must be on. A missing service counts as off.
		return (wifiManager != null && wifiManager.isWifiEnabled())
				&& (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
	}

    /**
     * Converts dp to px.
     * 
     * @param dp dp
     * @param context context
     * @return px
     */
	public static float convertDpToPixel(float dp, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// 160 dpi is the baseline density where 1dp is 1px. For example, 10dp at 480 dpi gives 10
		// * 3 = 30px.
		float px = dp * (metrics.densityDpi / 160f);
		DLog.d(TAG, dp + "dp ->" + px + "px");
		return px;
	}

	/**
	 * Converts map to {@link String}. 
	 * 
	 * @param map map
	 * @return {@link String} from map
	 */
	public static String convertMapToQueryString (Map<String, String> map){
		// Each present pair is written as "&key=value", so the result starts with '&' and is empty
		// for an empty map. Entries with null values are skipped, and keys and values are not
		// URL-encoded.
		String string = "";
		for (String key : map.keySet()) {
			String value = map.get(key);
			if (value != null) {
				string+="&"+key+"="+value;
			}
		}
		return string;
	}

	/**
	 * Converts px to dp.
	 * 
	 * @param px px
	 * @param context context
	 * @return dpt
	 */
	public static float convertPixelsToDp(float px, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Inverse of convertDpToPixel. For example, 30px at 480 dpi gives 10dp.
		float dp = px / (metrics.densityDpi / 160f);
		DLog.d(TAG, px + "px ->" + dp + "dp");
		return dp;
	}

	/**
	 * Copies {@link String} to clipboard.
	 * 
	 * @param context context
	 * @param label label
	 * @param text text
	 */
	public static void copyToClipboard (Context context, String label, String text) {
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText(label, text);
		if (clipboardManager != null) {
			clipboardManager.setPrimaryClip(clipData);
		}
		// The toast appears even when no clipboard service was found.
		Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.already_copied_number), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reverse geocoding.
	 * 
	 * @param address address
	 * @return {@link LatLng} related to {@link String}  
	 */
	public static LatLng doReverseGeocoding (String address) {
		// The geocoder uses the Italian locale whatever the device locale is. Only the first match
		// is used.
		final Geocoder geocoder = new Geocoder(MyTelnotor.getGlobalContext(), new Locale("it", "IT"));
		if (Geocoder.isPresent()) {
			try {
				List<Address> addresses = geocoder.getFromLocationName(address, 1);
				// Returns null when no geocoder exists, nothing matches, or the lookup fails with
				// an I/O error.
				if (addresses != null && addresses.size() == 1) {
					Address location = addresses.get(0);
					return new LatLng(location.getLatitude(), location.getLongitude());
				}
			} catch (IOException e) {
				DLog.e(TAG, e.getMessage(), e);
			}
		}
		return null;
	}

	/**
	 * Encodes {@link Bitmap} to base 64.
	 * 
	 * @param bitmap bitmap
	 * @return {@link String} of {@link Bitmap}
	 */
	public static String encodeTobase64(Bitmap bitmap) {
		String imageEncoded = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so quality 100 is not a compression setting here.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		try {
			byte[] b=baos.toByteArray();
			// Asks for a collection before Base64 makes another copy of the image bytes, which is
			// about a third larger.
			System.gc();
			imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
		} catch (Exception e) {
			DLog.e(TAG, e.getMessage());
		} catch (OutOfMemoryError e) {
			// On running out of memory the bitmap is compressed again into a fresh stream, so the
			// partly filled stream can be freed. If that also fails, null is returned.
			baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG,50, baos);
			try {
				byte[] b=baos.toByteArray();
				imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
			} catch (OutOfMemoryError e2) {
				DLog.e("EWN", "Out of memory error catched");
			}
			DLog.e("EWN", "Out of memory error catched");
		}
		return imageEncoded;
	}

	/**
	 * Expands and collapses a view.
	 * 
	 * @param view view
	 * @param duration duration
	 * @param targetHeight target height
	 * @param down down
	 */
	public static void expandANDCollapseView(final View view, int duration, int targetHeight, boolean down) {
		int prevHeight  = view .getHeight();
		if(down){
			ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
			valueAnimator.addUpdateListener(animation -> {
                    // Writing layout params directly and then calling requestLayout makes each
                    // animated value take effect on the next layout pass.
                    view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                    view.requestLayout();
                });
			valueAnimator.setInterpolator(new DecelerateInterpolator());
			valueAnimator.setDuration(duration);
			valueAnimator.start();
		}
		else{
			ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getHeight(), targetHeight);
			valueAnimator.setInterpolator(new DecelerateInterpolator());
			valueAnimator.addUpdateListener(animation -> {
                    view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                    view.requestLayout();
                });
			valueAnimator.setInterpolator(new DecelerateInterpolator());
			valueAnimator.setDuration(duration);
			valueAnimator.start();
		}
	}

	/**
	 * Expands and collapses a view.
	 * 
	 * @param view view
	 * @param duration duration of animation
	 * @param targetHeight target height of view
	 */
	public static void expandOrCollapseView(final View view, int duration, int targetHeight) {
		int prevHeight  = view .getHeight();
		// The view is made visible before animating, so expanding a hidden view shows its height
		// growing.
		view .setVisibility(View .VISIBLE);
		ValueAnimator animator = ValueAnimator.ofInt(prevHeight, targetHeight);
		animator.addUpdateListener(valueAnimator -> {
                view .getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
                view .requestLayout();
            });
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setDuration(duration);
		animator.start();
	}

	/**
	 * Fades out and in a view.
	 * 
	 * @param view view
	 * @param duration duration
	 * @param fromAlpha alpha
	 * @param toAlpha alpha
	 */
	public static void fadeInFadeOutView(final View view, int duration, final float fromAlpha, float toAlpha) {
		// The start alpha is set before the view is made visible, so the first frame does not
		// flash at the old alpha.
		view.setAlpha(fromAlpha);
		view.setVisibility(View.VISIBLE);
		view.animate()
		.alpha(toAlpha)
		.setDuration(duration)
		.setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// The view stays visible after a fade that started from alpha 0 (a fade in). For
				// any other start alpha it is removed from the layout when the animation ends.
				view.setVisibility(fromAlpha == 0.0f ? View.VISIBLE : View.GONE);
			}
		});
	}

	/**
	 * Finds position in string array of item matching input item.
	 * 
	 * @param array array
	 * @param item item
	 * @return position
	 */
	public static int findPositionInStringArray (String[] array, String item) {
		// When item is absent, the result is array.length rather than -1, so callers must
		// bound-check it. A null element in the array throws.
		int index = 0;
		for (String i : array) {
			if (i.equals(item)) {
				break;
			}
			index++;
		} 
		return index;
	}

	/**
	 * Formats a double by two decimals beacuse of conversion to 
	 * locale default.
	 * 
	 * @param d double
	 * @return {@link String} formatted two decimals
	 */
	public static String formatDoubleTwoDecimals(double d) {
		// The decimal separator follows the device locale. For example, 3.456 gives "3,46" in
		// Italian.
		return String.format(Locale.getDefault(), "%.2f", d);
	}

	/**
	 * Just returns {@link Spanned} of a html raw {@link String}. 
	 * 
	 * @param source source
	 * @return {@link Spanned}
	 */
	public static Spanned fromHtml(String source) {
		return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
	}

	/**
	 * Generates bitmask frequency from frequency selected.
	 * 
	 * @param position position
	 * @return bitmask
	 */
	public static int generateBitmaskFromFrequencySelected (int position) {
		// These values must match the cases in generateFrequencyPreviewFromBitmask,
		// generateFrequencySelectedFromBitmask and getPositionFromFrequencyBitmask, so that a
		// position turns into a bitmask and back again.
		switch (position) {
		case 0:
			return 127;
		case 1:
			return 124;
		case 2:
			return 3;
		default:
			return 0;
		}
	}

	/**
	 * Generates frequency preview from frequency bitmask.
	 * 
	 * @param frequenciesPreview frequencies preview
	 * @param bitmaskFrequency bitmask
	 * @return {@link String} preview of frequencies
	 */
	public static String generateFrequencyPreviewFromBitmask(String[] frequenciesPreview, int bitmaskFrequency) {
		String previewString;
		// The cases follow generateBitmaskFromFrequencySelected in reverse. The array needs at
		// least four entries, and an unknown bitmask gives an empty string.
		switch (bitmaskFrequency) {
		case 127:
			previewString = frequenciesPreview[0];
			break;
		case 124:
			previewString = frequenciesPreview[1];
			break;
		case 3:
			previewString = frequenciesPreview[2];
			break;
		case 0:
			previewString = frequenciesPreview[3];
			break;
		default:
			previewString = "";
			break;
		}
		return previewString;
	}

	/**
	 * Generates frequency selection from frequency bitmask.
	 * 
	 * @param bitmask bitmask
	 * @return selection
	 */
	public static boolean[] generateFrequencySelectedFromBitmask(int bitmask) {
		// Exactly one slot is set for a known bitmask, and an unknown bitmask leaves every slot
		// false.
		boolean frequencySelected[] = new boolean[4];
		for (int j = 0; j < 4; j++) {
			frequencySelected[j] = false;
		}
		switch (bitmask) {
		case 127: 
			frequencySelected[0] = true;
			break;
		case 124: 
			frequencySelected[1] = true;
			break;
		case 3: 
			frequencySelected[2] = true;
			break;
		case 0:
			frequencySelected[3] = true;
			break;
		default:
			break;
		}
		return frequencySelected;
	}

	/**
	 * Gets OS version.
	 * 
	 * @return {@link String} with OS version installed
	 */
	public static String getAndroidVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Gets app version installed.
	 * 
	 * @param context context
	 * @return {@link String} with app version installed
	 */
	public static String getAppVersion(Context context) {
		String appVersion = "";
		PackageInfo pinfo = null;
		try {
			pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			DLog.e(TAG, e.getMessage());
		}
		if (pinfo != null) {
			appVersion = pinfo.versionName;
		}
		return appVersion;
	}

	/**
	 * Gets app version code installed.
	 * 
	 * @param context context
	 * @return {@link String} with app version code installed
	 */
	public static int getAppVersionCode(Context context) {
		int appVersion = -1;
		PackageInfo pinfo = null;
		try {
			pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			DLog.e(TAG, e.getMessage());
		}
		if (pinfo != null) {
			appVersion = pinfo.versionCode;
		}
		return appVersion;
	}

	/**
	 * Generates device id.
	 * 
	 * @return device id
	 */
	public static String getDeviceId() {
		return "Unavailable";
	}

	/**
	 * Gets device manufacturer.
	 * 
	 * @return {@link String} with device manufacturer
	 */
	public static String getDeviceManufacturer() {
		return Build.MANUFACTURER;
	}

	/**
	 * Gets display height.
	 * 
	 * @param activity activity
	 * @return display height
	 */
	public static int getDisplayHeight(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point point = new Point();
		display.getRealSize(point);
		return point.y;
	}

	/**
	 * Gets display width.
	 * 
	 * @param activity activity
	 * @return display width
	 */
	public static int getDisplayWidth (@Nullable Activity activity) {
		if(activity != null){
			Display display = activity.getWindowManager().getDefaultDisplay();
			Point point = new Point();
			display.getRealSize(point);
			return point.x;
		}
		return 0;
	}

	/**
	 * Gets favourite billing account stored.
	 * 
	 * @return fav billing account {@link String}
	 */
	public static String getFavBillingAccount() {
		String account = "";
		try {
			CipherManager cipher = CipherManager.getInstance();
			// The stored value is deciphered with the key returned by CipherManager. On any listed
			// failure an empty string is returned.
			account = CipherManager.getInstance().decipherData(MyTelnotor.getSharedPrefs().getString("fav_billing_account_shared_preferences", ""), cipher.getSecretKey());
		} catch (JsonSyntaxException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | CertificateException | KeyStoreException | IOException | UnrecoverableEntryException e) {
			DLog.e(TAG, e.getMessage());
		}
		return account;
	}

	/**
	 * Formats date.
	 * 
	 * @param sdf simple date format
	 * @param date date
	 * @return date formatted
	 */
	public static String getFormattedDate(SimpleDateFormat sdf, String date) {
		String formattedDate;
		Date d = null;
		if (date != null) {
			try {
				// The input must be in Constants.formatDateBE. When it does not parse, the raw
				// string is returned unchanged. A null input gives null.
				d = Constants.formatDateBE.parse(date);
			} catch (ParseException e) {
				DLog.e(TAG, e.getMessage());
			}
		}
		if (d != null) {
			formattedDate = sdf.format(d);
		} else {
			formattedDate = date;
		}
		return formattedDate;
	}

	/**
	 * Gets IP address.
	 * 
	 * @param useIPv4 use IPV4
	 * @return {@link String} of IP address
	 */
	public static String getIPAddress(boolean useIPv4) {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface networkInterface : interfaces) {
				List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
				for (InetAddress address : addresses) {
					// Loopback addresses are skipped, and the first match in interface order is
					// returned. When none matches, "" is returned.
					if (!address .isLoopbackAddress()) {
						String sAddr = address.getHostAddress();
						// IPv6 text forms always contain ':', and IPv4 forms never do.
						boolean isIPv4 = sAddr.indexOf(':')<0;
						if (useIPv4) {
							if (isIPv4) {
								return sAddr;
							}
						} else {
							if (!isIPv4) {
								// For example, "fe80::1%wlan0" becomes "FE80::1".
								int delim = sAddr.indexOf('%'); // drop IPv6 zone suffix
								return delim<0 ? sAddr.toUpperCase(Locale.getDefault()) : sAddr.substring(0, delim).toUpperCase(Locale.getDefault());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			DLog.e(TAG, e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Builds the {@link Intent} to open an external link {@code url} in a third party app other than this one.
	 * 
	 * @param url url
	 * @param context context
	 * @return {@link Intent} to open an external app
	 */
	public static Intent getIntentToOpenUrlWithInstalledAppExceptCurrentApp(String url, Context context) {
		// A generic web URL is resolved only to find an installed browser component. The first
		// match is then targeted explicitly with the real url.
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://www.google.it"));
		List<ResolveInfo> resolveInfoList = context.getPackageManager()
				.queryIntentActivities(intent, 0);

		if (resolveInfoList.size() > 0) {
			ActivityInfo activityInfo = resolveInfoList.get(0).activityInfo;
			ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);

			// Up to API 32 the browser is started through its launcher entry with the url
			// attached. Newer versions use ACTION_VIEW on the same component.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
				Intent launchBrowser = new Intent(Intent.ACTION_MAIN);
				launchBrowser.setData(Uri.parse(url));
				launchBrowser.addCategory(Intent.CATEGORY_LAUNCHER);
				launchBrowser.setComponent(componentName);
				return launchBrowser;
			} else {
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
				launchBrowser.setData(Uri.parse(url));
				launchBrowser.setComponent(componentName);
				return launchBrowser;
			}
		} else {
			// Returns null after the toast, so callers must check the result before starting it.
			Toast.makeText(context, R.string.cannot_find_browser_to_open_url, Toast.LENGTH_SHORT).show();
			return null;
		}
	}

	/**
	 * Gets last known location using {@link LocationManager}.
	 * 
	 * @return last known location
	 */
	public static Location getLastBestLocation() {
		LocationManager locationManager = (LocationManager) MyTelnotor.getGlobalContext().getSystemService(Context.LOCATION_SERVICE);
		int locationPermissionCoarse = ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), "android.permission.ACCESS_COARSE_LOCATION");
		int locationPermissionFine = ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), "android.permission.ACCESS_FINE_LOCATION");
		Location bestLocation = null;
		// Both permissions are required. The provider whose last fix has the smallest accuracy
		// radius wins. The result is null when there is no fix or no permission.
		if (locationPermissionCoarse != PackageManager.PERMISSION_DENIED && locationPermissionFine != PackageManager.PERMISSION_DENIED && locationManager != null) {
			List<String> matchingProviders = locationManager.getProviders(true);
			for (String provider : matchingProviders) {
				Location location = locationManager.getLastKnownLocation(provider);
				if (location != null) {
					if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
						bestLocation = location;
					}
				}
			}
		}
		return bestLocation;
	}

	/**
	 * Gets {@link ListView} height based on children. [Uniform elements case]
	 * 
	 * @param listView list view
	 * @param childrenNumber children number
	 * @param parentWidth parent width
	 * @return listView height
	 */
	public static int getListViewHeightBasedOnChildren(ListView listView, int childrenNumber, int parentWidth) {
		Adapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return 0;
		}
		// Measuring first gives the ListView current padding and divider values before they are
		// read below.
		listView.measure(0, 0);
		int totalHeight = 0;

		DLog.d(TAG, "desiredWidth: " + parentWidth);
		for (int i = 0; i < childrenNumber; i++) {
			// Passing null as convertView makes the adapter inflate a new view each time, instead
			// of reusing a view that is already laid out.
			View listItem = listAdapter.getView(i, null, listView);
			if (listItem != null) {
				// The width is EXACTLY parentWidth and the height is UNSPECIFIED, so wrapping text
				// gets its natural height at the real column width.
				listItem.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
				totalHeight += listItem.getMeasuredHeight();
				DLog.d(TAG, "item height: " + listItem.getMeasuredHeight());
			}
		}
		// Dividers fall only between items, so there are childrenNumber - 1 of them. For example,
		// 3 items of 50px, 1px dividers and 8px padding on each side total 150 + 16 + 2 = 168.
		// With zero children this subtracts one divider height.
		totalHeight = totalHeight + (listView.getPaddingTop() + listView.getPaddingBottom()) + (listView.getDividerHeight() * (childrenNumber - 1));
		DLog.d(TAG, "totalHeight: " + totalHeight);

		return totalHeight;
	}

	/**
	 * Gets minutes for timeout selection.
	 * 
	 * @param position position
	 * @return timeout number
	 */
	public static int getMinutesForTimeout(int position) {
		// The positions must stay in line with getTimeoutPosition, which uses the same minute
		// limits. Any other position gives -1.
		switch (position) {
		case 0:
			return 30;
		case 1:
			return 60;
		case 2:
			return 90;
		case 3:
			return 120;
		case 4:
			return 240;
		default:
			return -1;
		}
	}

	/**
	 * Gets navigation {@link Activity} bar height.
	 *
	 * @return navigation {@link Activity} bar height in pixels
	 */
	public static int getNavigationBarHeight(Context context) {
		Resources resources = context.getResources();
		// Looks up the dimension by name in the framework package. When the platform does not
		// define it, the identifier is 0 and 0 is returned.
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}


	/**
	 * Gets network type.
	 * 
	 * @param context context
	 * @return {@link String} representing network type
	 */
	public static String getNetworkType(Context context) {
		String networkType = context.getString(R.string.unknown_network);
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
			if (activeNetwork != null) {
				// connected to the internet
				if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
					networkType = "WiFi";
				} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
					switch (activeNetwork.getSubtype()) {
						case TelephonyManager.NETWORK_TYPE_1xRTT:
						case TelephonyManager.NETWORK_TYPE_CDMA:
						case TelephonyManager.NETWORK_TYPE_EDGE:
						case TelephonyManager.NETWORK_TYPE_IDEN:
						case TelephonyManager.NETWORK_TYPE_GPRS:
							networkType = "2G";
							break;
						case TelephonyManager.NETWORK_TYPE_EVDO_A:
						case TelephonyManager.NETWORK_TYPE_HSDPA:
						case TelephonyManager.NETWORK_TYPE_HSPA:
						case TelephonyManager.NETWORK_TYPE_HSUPA:
						case TelephonyManager.NETWORK_TYPE_HSPAP:
						case TelephonyManager.NETWORK_TYPE_UMTS:
						case TelephonyManager.NETWORK_TYPE_EVDO_0:
						case TelephonyManager.NETWORK_TYPE_EVDO_B:
						case TelephonyManager.NETWORK_TYPE_EHRPD:
							networkType = "3G";
							break;
						case TelephonyManager.NETWORK_TYPE_LTE:
							networkType = "4G";
							break;
						default:
							networkType = "Unknown";
					}
				}
			}
		}

		return networkType;
	}

	/**
	 * Measure the parent width for the TextView if there is one instance of View
	 *
	 * @param view a view
	 * @return parent width
	 */
	private static int getParentWidth(View view) {
		ViewParent parent = view.getParent();
		int parentWidth = 0;
		// Only a View parent has a width. A detached view or a root view returns 0.
		if (parent instanceof View) {
			parentWidth = ((View) parent).getWidth();
			if (parentWidth > 0) {
				return parentWidth;
			}
		}
		return 0;
	}

	/**
	 * Gets position of spinner selectable item from frequency selection bitmask.
	 * 
	 * @param bitmask bitmask
	 * @return position in spinner
	 */
	public static int getPositionFromFrequencyBitmask(int bitmask) {
		// Position 3 is the fallback, so a bitmask not listed here maps to the same entry as 0.
		int position = 3;
		switch (bitmask) {
		case 127:
			position = 0;
			break;
		case 124:
			position = 1;
			break;
		case 3:
			position = 2;
			break;
		case 0:
			position = 3;
			break;
		default:
			break;
		}
		return position;
	}

	/**
	 * Gets real path from {@link Uri}.
	 * 
	 * @param context context
	 * @param contentUri content uri
	 * @return real path of file
	 */
	public static String getRealPathFromURI(Context context, Uri contentUri) {
		String[] projectionList = {MediaStore.Images.Media.DATA};
		String realPath = null;
		Cursor cursor = context.getContentResolver().query(contentUri, projectionList, null, null, null);
		if (cursor != null) {
			try {
				int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				// If moveToFirst finds no row, getString throws. The cursor is closed in every
				// case.
				cursor.moveToFirst();
				realPath = cursor.getString(columnIndex);
			} catch (NullPointerException e) {
				DLog.e(TAG, "getRealPathFromURI NullPointerException " + e.getMessage());
			} catch (IllegalArgumentException e) {
				DLog.e(TAG, "getRealPathFromURI IllegalArgumentException " + e.getMessage());
				Toast.makeText(context, MyTelnotor.getGlobalContext().getString(R.string.upload_file_not_work), Toast.LENGTH_SHORT).show();
			} finally {
				cursor.close();
			}
		}
		return realPath;
	}

	/**
	 * Converts minutes in seconds.
	 * 
	 * @param minutes minutes
	 * @return seconds
	 */
	public static int getSecondsFromMinutes (int minutes) { return minutes*60; }

	/**
	 * Gets status bar height.
	 * 
	 * @param context context
	 * @return status bar height
	 */
	public static int getStatusBarHeight(Context context) {
		int statusBarHeight = 0;

		int resourceId;

		// Same lookup as the navigation bar: a missing framework dimension gives 0.
		resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
		}

		return statusBarHeight;
	}

	/**
	 * Gets string with bold substrings.
	 * 
	 * @param context context
	 * @param completeString string to edit
	 * @param substrings strings to put in bold
	 * @return string with bold substrings in it
	 */
	public static SpannableString getStringWithBoldSubStrings(Context context, String completeString, List<String> substrings) {
		if(completeString != null && substrings != null) {
			SpannableString spannableString = new SpannableString(completeString);
			for (String substring : substrings) {
				if(completeString.contains(substring)) {
					// Only the first occurrence of each substring is styled. An empty substring
					// matches at index 0 and adds a zero-length span.
					spannableString.setSpan(new CustomTypefaceSpan("", FontManager.getInstance(MyTelnotor.getGlobalContext()).getBold()), completeString.indexOf(substring), completeString.indexOf(substring) + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_1)), completeString.indexOf(substring), completeString.indexOf(substring) + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			return spannableString;
		} 
		return null;
	}

	/**
	 * Gets time from split {@link String}.
	 * 
	 * @param stringTime time as {@link String}
	 * @return time split
	 */
	public static String getTimeFromStringArrayItem (String stringTime) {
		String dataTime;
		if(TextUtils.isEmpty(stringTime)) {
			dataTime = "";
		} else {
			// Takes the second space-separated token. For example, "2020-01-31 10:30" gives
			// "10:30". Text with no space throws.
			dataTime = stringTime.split(" ")[1];
		}
		return dataTime;
	}

	/**
	 * Gets timeuot position in spinner.
	 * 
	 * @param timeout_value timeout value
	 * @return position in spinner
	 */
	public static int getTimeoutPosition(int timeout_value) {
		// Each spinner position covers every value up to its limit, with the limit included. For
		// example, 1800 seconds gives 0, 1801 gives 1, and anything above 14400 gives 5.
		if (timeout_value <= getSecondsFromMinutes(30)) {
			return 0;
		} else if (timeout_value <= getSecondsFromMinutes(60)) {
			return 1;
		} else if (timeout_value <= getSecondsFromMinutes(90)) {
			return 2;
		} else if (timeout_value <= getSecondsFromMinutes(120)) {
			return 3;
		} else if (timeout_value <= getSecondsFromMinutes(240)) {
			return 4;
		} else {
			return 5;
		}
	}

	/**
	 * Gets value in euros.
	 * 
	 * @param context context
	 * @param value value
	 * @return value in euros 
	 */
	public static String getValueInEuros (Context context, String value) {
		double amount = 0.0;
		try {
			// Unparsable text is logged and shown as 0.00. A null value throws a
			// NullPointerException, which is not caught here.
			amount = Double.parseDouble(value);
		} catch (NumberFormatException ex) {
			DLog.e("getValueInEuros", ex.getLocalizedMessage());
		}
		// The "0.00" pattern always shows two decimals, using the symbols of the default locale.
		DecimalFormat precision = new DecimalFormat("0.00");
		return context.getString(R.string.cost_bill_2, precision.format(amount));
	}

	/**
	 * Gets view coordinates.
	 * 
	 * @param view view
	 * @param top top
	 * @param heightAffected height is affected
	 * @return view coordinates
	 */
	public static int[] getViewCoordinates (View view, boolean top, boolean heightAffected) {
		if (view == null) {
			return new int[]{0, 0, 0, 0};
		}
		int[] viewcoordinates = new int[4];
		view.getLocationInWindow(viewcoordinates);
		viewcoordinates[0] = viewcoordinates[0];
		// Index 1 holds the view top inside its parent when top is set, or the view height when
		// heightAffected is set. Otherwise it holds the window Y.
		viewcoordinates[1] = top ? view.getTop() : heightAffected ? view.getHeight() : viewcoordinates[1];
		// Index 2 is the right edge: the window X plus the width.
		viewcoordinates[2] = view.getWidth() + viewcoordinates[0];
		// With heightAffected the bottom is -1, which tells the caller there is no bottom edge.
		// Otherwise it is Y plus the height.
		viewcoordinates[3] = heightAffected ? -1 : view.getHeight() + viewcoordinates[1];
		return viewcoordinates;
	}

	/**
	 * Gets view vertical position on screen.
	 * 
	 * @param view view
	 * @return vertical position
	 */
	public static int getViewVerticalPosition(View view) {
		if (view == null) {
			return 0;
		}
		int[] viewcoordinates = new int[2];
		view.getLocationInWindow(viewcoordinates);
		// Moves the window Y up by 24dp, turned into pixels for the current density.
		return viewcoordinates[1] - (int)convertDpToPixel(24f, MyTelnotor.getGlobalContext());
	}

	/**
	 * Checks if navigation {@link View} is present.
	 * 
	 * @param context context
	 * @return true if it's present otherwise false
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public static boolean hasNavigationBar(Context context) {
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		if (windowManager != null) {
			Point realSize = new Point();
			Point screenSize = new Point();
			DisplayMetrics metrics = new DisplayMetrics();
			windowManager.getDefaultDisplay().getRealMetrics(metrics);
			realSize.x = metrics.widthPixels;
			realSize.y = metrics.heightPixels;
			// getSize leaves out system decorations while getRealMetrics includes them, so their
			// difference is the height taken by the bars.
			windowManager.getDefaultDisplay().getSize(screenSize);

			/*
			 * The navigation bar is present when the difference between the
			 * real height and the visible height equals its height.
			 */
			if (realSize.y != screenSize.y) {
				int difference = realSize.y - screenSize.y;
				int navigationBarHeight = 0;
				Resources resources = context.getResources();
				int resourceId = resources.getIdentifier(
						"navigation_bar_height", "dimen", "android");
				if (resourceId > 0) {
					navigationBarHeight = resources
							.getDimensionPixelSize(resourceId);
				}
				// The navigation bar counts as present only when the missing height equals the
				// system bar dimension exactly, so other insets of a different size do not count.
				if (navigationBarHeight != 0 && difference == navigationBarHeight) {
					return true;
				}
			}

		}

		return false;
	}

	/**
	 * Checks if app is on foreground.
	 * 
	 * @param context context
	 * @return true if is in foreground otherwise false
	 */
	public static boolean isAppOnForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager != null) {
			List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager
					.getRunningAppProcesses();
			if (runningAppProcesses == null) {
				return false;
			}
			String packageName = context.getPackageName();
			for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
				// Matches only the process named after the package, so work running in other app
				// processes is not counted.
				if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
						&& runningAppProcess.processName.equals(packageName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Checks if dark mode is enabled.
	 * 
	 * @return true if dark mode is enabled otherwise false
	 */
	public static boolean isDarkModeEnabled() {
		int nightModeFlags = MyTelnotor.getGlobalContext().getResources().getConfiguration().uiMode &
				Configuration.UI_MODE_NIGHT_MASK;
		// Only the night bits of uiMode are compared. An undefined mode makes both this and
		// isDayThemeEnabled return false.
		return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
	}

	/**
	 * Checks if date is before now.
	 * 
	 * @param dateToCheck date
	 * @return true if date is before now, otherwise false
	 */
	public static boolean isDatBeforeNow(String dateToCheck) {
		Calendar prizeLottery = Calendar.getInstance();

		try {
			// Throws a NullPointerException on null input. Empty or unparsable input gives false.
			if (!dateToCheck.equals("")) {
				Date parsedDate = Constants.formatDateBE.parse(dateToCheck);

				if (parsedDate != null) {
					prizeLottery.setTime(parsedDate);

					DLog.d(TAG, "today calendar is: " + Calendar.getInstance().getTime() );
					DLog.d(TAG, "prize calendar is: " + prizeLottery.getTime());
					DLog.d(TAG, "is cal before now: " + prizeLottery.before(Calendar.getInstance().getTime()));

					return prizeLottery.before(Calendar.getInstance());

				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (ParseException e) {
			DLog.e(TAG, e.getMessage());
			return false;
		}
	}

	/**
	 * Checks if day theme is enabled.
	 * 
	 * @return true if day theme is enabled otherwise false
	 */
	public static Boolean isDayThemeEnabled() {
		int nightModeFlags = MyTelnotor.getGlobalContext().getResources().getConfiguration().uiMode &
				Configuration.UI_MODE_NIGHT_MASK;
		return nightModeFlags == Configuration.UI_MODE_NIGHT_NO;
	}

	/**
	 * Checks email syntax correctness.
	 * 
	 * @param email email
	 * @return true if correct otherwise false.
	 */
	public static boolean isEmailCompliant(String email) {
		// The local part allows 1 to 256 characters. The domain needs at least one dot, with
		// labels starting alphanumeric.
		return email != null && email.matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
	}

	/**
	 * Checks if app is installed on emulator.
	 * 
	 * @return true if is or false.
	 */
	public static boolean isEmulator() {
		// Any single match among these build properties counts as an emulator.
		return (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| Build.FINGERPRINT.startsWith("generic")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for x86")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| Build.PRODUCT.contains("sdk_google")
				|| Build.PRODUCT.contains("sdk")
				|| Build.PRODUCT.contains("sdk_x86")
				|| Build.PRODUCT.contains("sdk_gphone64_arm64")
				|| Build.PRODUCT.contains("vbox86p")
				|| Build.PRODUCT.contains("emulator");
	}

	/**
	 * Checks if GPS is enabled.
	 * 
	 * @return true if is enabled otherwise false.
	 */
	public static boolean isGpsProviderEnabled() {
		LocationManager locationManager = (LocationManager) MyTelnotor.getGlobalContext().getSystemService(Context.LOCATION_SERVICE);
		return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * Checks if network is available.
	 * 
	 * @param c context
	 * @return true if it is
	 */
	public static boolean isNetworkAvailable(Context c) {
		ConnectivityManager cm =
				(ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}

		NetworkInfo[] netInfo = cm.getAllNetworkInfo();

		// True when any network reports the CONNECTED state, not only the active one.
		for (NetworkInfo ni : netInfo) {
			if (ni.getState() == NetworkInfo.State.CONNECTED)
				return true;
		}
		return false;
	}

	/**
	 * Checks if SIM is 4G Telnotor.
	 * 
	 * @return true if it is 4G Telnotor otherwise false
	 */
	public static boolean isSim4GTelnotor() {
		boolean isSim4GTelnotor = false;
		TelephonyManager telephonyManager =(TelephonyManager) MyTelnotor.getGlobalContext().getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
			String simOperator = telephonyManager.getSimOperator();
			if (!TextUtils.isEmpty(simOperator)) {
				// The SIM operator string is the MCC (first three digits) followed by the MNC (the
				// rest). Parsing the MNC as an int makes "08" and "8" compare the same. For
				// example, "22208" gives mcc 222 and mnc 8.
				int mcc = Integer.parseInt(simOperator.substring(0, 3));
				// A non-numeric or too-short operator string throws here and is not caught.
				int mnc = Integer.parseInt(simOperator.substring(3));
				if (mcc == MCC_ITALY && mnc == MNC_TELNOTOR) {
					isSim4GTelnotor = true;
				}
			}
		}
		return isSim4GTelnotor;
	}

	/**
	 * Checks if {@link String} is before today, using {@link Calendar}.
	 * 
	 * @param dateString date as a {@link String}
	 * @return true if is before today otherwise false
	 */
	public static boolean isStringDateBeforeToday(String dateString) {

		if (dateString == null || dateString.equals("")) {
			return false;
		}

		// compare with today
		Date date = null;
		Date todaysDate = Calendar.getInstance().getTime();

		// Expects ISO style dates with an RFC 822 zone, such as "2020-01-31T10:00:00+0100". Text
		// that does not parse gives false.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
				Locale.getDefault());
		try {
			date = (Date) formatter.parse(dateString);
		} catch (ParseException e) {
			DLog.e(TAG, e.getMessage());
		}

		boolean isAfterToday = false;
		if(date != null) {
			// Compares exact instants, so an earlier time today counts as before.
			isAfterToday = date.getTime() < todaysDate.getTime();
		}

		return isAfterToday;
	}

	/**
	 * Checks if wifi configuration is already present.
	 * 
	 * @param context context
	 * @param SSID SSID
	 * @return true if is is present otherwise false
	 */
	public static boolean isWifiConfigurationAlreadyPresent(Context context, String SSID) {
		// Both permissions must be granted, or the check returns false without querying.
		if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
			WifiManager wifiManager = (WifiManager) MyTelnotor.getGlobalContext().getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			if (wifiManager != null) {
				List<WifiConfiguration> wifiConfigurationList = wifiManager.getConfiguredNetworks();
				if (wifiConfigurationList != null) {
					for (WifiConfiguration wc : wifiConfigurationList) {
						String configSSID = wc.SSID;
						// Configured SSIDs are stored wrapped in double quotes, so the quotes are
						// removed before comparing with a plain SSID.
						if (configSSID != null && configSSID.replace("\"", "").equals(SSID)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Launches a new {@link MainActivity} instance with a deep link intent.
	 *
	 * @param activity activity that starts the intent
	 * @param uri uri to open in {@link MainActivity}
	 */
	public static void launchDeepLinkIntent(Activity activity, Uri uri) {
		Intent intent = new Intent(MyTelnotor.getGlobalContext(), MainActivity.class);
		intent.setData(uri);
		// CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and delivers the uri to
		// it, instead of stacking a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}

	/**
	 * Makes link clickable.
	 * 
	 * @param activity activity
	 * @param strBuilder {@link String} builder
	 * @param span {@link URLSpan}
	 */
	private static void makeLinkClickable(Activity activity, SpannableStringBuilder strBuilder, final URLSpan span) {
		// The span range and flags are read before the span is swapped, so the new clickable span
		// covers exactly the same text.
		int start = strBuilder.getSpanStart(span);
		int end = strBuilder.getSpanEnd(span);
		int flags = strBuilder.getSpanFlags(span);

		ClickableSpan clickable = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				DLog.d(TAG, "link clicked -> " + span.getURL());

				Utils.openUrl(span.getURL(), activity);
			}
		};

		strBuilder.setSpan(clickable, start, end, flags);
		// The URLSpan is removed so that its default handler does not also fire on a tap.
		strBuilder.removeSpan(span);
	}

	/**
	 * Makes link clickable.
	 *
	 * @param activity activity
	 * @param strBuilder {@link String} builder
	 * @param span {@link URLSpan}
	 */
	private static void makeLinkClickableInWebview(Activity activity, SpannableStringBuilder strBuilder, final URLSpan span) {
		// With any activity other than MainActivity the URLSpan is left as it is.
		if (activity instanceof MainActivity) {

			int start = strBuilder.getSpanStart(span);
			int end = strBuilder.getSpanEnd(span);
			int flags = strBuilder.getSpanFlags(span);

			ClickableSpan clickable = new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					DLog.d(TAG, "link clicked -> " + span.getURL());

					Bundle logoutDialogBundle = new Bundle();
					if (Utils.isDarkModeEnabled()) {
						logoutDialogBundle.putInt("extra_toolbar_icon_res", R.drawable.ic_logo_only_dark_mode);
					} else {
						logoutDialogBundle.putInt("extra_toolbar_icon_res", R.drawable.ic_logo_only);

					}

					// The url is passed in a bundle to FwWebViewActivity, opened through
					// MainActivity, together with a logo suited to the current theme.
					logoutDialogBundle.putString("arg_base_url", span.getURL());
					((MainActivity) activity).goToActivity(FwWebViewActivity.class, 0, logoutDialogBundle, false);
				}
			};

			strBuilder.setSpan(clickable, start, end, flags);
			strBuilder.removeSpan(span);
		}
	}

	/**
	 * Measures {@link View} height.
	 * 
	 * @param view view
	 * @param desiredWidth desired view width 
	 * @return view measured height
	 */
	public static int measureViewHeight(View view, int desiredWidth) {
		// AT_MOST lets the view be narrower than desiredWidth. UNSPECIFIED height gives the full
		// content height.
		view.measure(View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return view.getMeasuredHeight();
	}

	/**
	 * Measures {@link View} height.
	 *
	 * @param view view
	 * @return view measured height
	 */
	public static int measureViewHeight(View view) {
		// When the parent has no width yet, desiredWidth stays 0, which is an UNSPECIFIED measure
		// spec. The view then measures with no width limit.
		int desiredWidth = getParentWidth(view);
		if(desiredWidth > 0) {
			desiredWidth = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.AT_MOST);
		}
		view.measure(desiredWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return view.getMeasuredHeight();
	}

    /**
     * Opens pdf intent to all apps with {@link Intent} to open files.
     *
     * @param context context
     * @param fileString PDF file path
     */
    public static void openPdfIntent(Context context, String fileString) {
        if (fileString != null && !fileString.isEmpty()) {
            File filePdf = new File(fileString);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
			// The authority must match the FileProvider declared as the package name plus
			// ".provider", or getUriForFile throws.
			pdfIntent.setDataAndType(FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", filePdf), "application/pdf");
			pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			// Grants the chosen viewer read access to the content uri.
			pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			Intent openFileIntent = Intent.createChooser(pdfIntent, "Apri con");
			try {
				// NEW_TASK lets a non-activity context start the chooser.
				openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    			context.startActivity(openFileIntent);
			} catch (ActivityNotFoundException ex) {
				DLog.e(TAG, ex.getLocalizedMessage());
				Toast.makeText(context, context.getString(R.string.app_not_found_open_file), Toast.LENGTH_SHORT).show();
			}
        } else {
            Toast.makeText(context, context.getString(R.string.open_file_not_work), Toast.LENGTH_SHORT).show();
        }
    }

	/**
	 * Opens the url with an app able to view it, if any is found.
	 *
	 * @param url url to open
	 * @param activity activity that starts the intent
	 */
	public static void openUrl(String url, Activity activity) {
		if (url != null) {
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (ActivityNotFoundException e) {
				DLog.d(TAG, e.getLocalizedMessage());
				DLog.e(TAG, e.getMessage());
			}
		}
	}

	/**
	 * Rotates a {@link View}.
	 * 
	 * @param view view
	 * @param duration duration of animation
	 * @param startCircleAngle start angle
	 * @param endCircleAngle end angle
	 */
	public static void rotateView(View view, int duration, float startCircleAngle, float endCircleAngle) {
		// Rotates around the view center, at half its width and half its height.
		Animation rotate = new RotateAnimation(startCircleAngle, endCircleAngle, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(duration);
		// fillAfter keeps the view at the end angle once the animation finishes.
		rotate.setFillAfter(true);
		view.setAnimation(rotate);
		rotate.start();
	}

	/**
	 * Saves favourite billing account chosen by the user.
	 * 
	 * @param favouriteBillingAccount favourite billing account
	 */
	public static void saveFavBillingAccount(String favouriteBillingAccount) {
		DLog.d(TAG, "saveFavBillingAccount");
		try {
			CipherManager cipher = CipherManager.getInstance();
			// Stored under the same preference key that getFavBillingAccount reads back.
			cipher.storeCipherData(MyTelnotor.getSharedPrefs(), "fav_billing_account_shared_preferences", cipher.getSecretKey(), favouriteBillingAccount, null);
		} catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException | UnrecoverableEntryException e) {
			DLog.e(TAG, e.getMessage());
		}
	}

	/**
	 * Sets {@link ListView} height based on children. [Uniform elements case]
	 * 
	 * @param listView listview to edit
	 * @param parentWidth parent width
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView, int parentWidth) {
		setViewHeight(listView, getListViewHeightBasedOnChildren(listView, parentWidth));
	}

	/**
	 * Sets {@link TextView} text appearance.
	 * 
	 * @param textView text view
	 * @param context context
	 * @param resId resource id to get the apperance
	 */
	public static void setTextAppearance(TextView textView, Context context, int resId) {
		textView.setTextAppearance(resId);
	}

	/**
	 * Sets text escaping html raw stirng.
	 * 
	 * @param activity activity
	 * @param textView text view
	 * @param source string
	 */
	public static void setTextViewHTML(Activity activity, TextView textView, String source)
	{
		// Decoded before HTML parsing, so that encoded text is read correctly.
		source = ExtensionsKt.decodeToUtf8(source);
		CharSequence sequence = fromHtml(source);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

		URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
		for(URLSpan span : urls) {
			makeLinkClickable(activity, strBuilder, span);
		}

		textView.setText(trimTrailingWhitespace(strBuilder));
		// LinkMovementMethod is needed for taps to reach the ClickableSpans.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Sets text escaping html raw stirng.
	 *
	 * @param activity activity
	 * @param textView text view
	 * @param source string
	 */
	public static void setTextViewHTMLInWebview(Activity activity, TextView textView, String source)
	{
		CharSequence sequence = fromHtml(source);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

		URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
		for(URLSpan span : urls) {
			makeLinkClickableInWebview(activity, strBuilder, span);
		}

		textView.setText(trimTrailingWhitespace(strBuilder));
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Sets {@link View} height.
	 * 
	 * @param view view
	 * @param height height
	 */
	public static void setViewHeight(View view, int height) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams != null) {
			// Views with no layout params yet are left unchanged.
			layoutParams.height = height;
			view.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Starts details {@link Activity}.
	 * 
	 * @param activity activity
	 */
	public static void startAppDetailsActivity(Activity activity) {
		if (activity == null) return;

		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setData(Uri.parse("package:" + activity.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		activity.startActivity(intent);
	}

	/**
	 * Restarts the application.
	 * 
	 * @param context context
	 */
	public static void triggerRebirth(Context context) {
		// The launcher activity is started in a fresh task before the process exits, so the app
		// comes back up cleanly. A missing launch intent throws.
		context.startActivity(Intent.makeRestartActivityTask(context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()).getComponent()));
		Runtime.getRuntime().exit(0);
    }

	/**
	 * Trims initial prefix code "0039" or "+39" from phone number.
	 * 
	 * @param phoneNumber phone number
	 * @return trimmed phone number
	 */
	public static String trimInitialPrefix(String phoneNumber) {
		String trimmedPhoneNumber = "";
		if(phoneNumber != null) {
			trimmedPhoneNumber = phoneNumber;
			if (phoneNumber.startsWith("0039")) {
				trimmedPhoneNumber = phoneNumber.substring("0039".length());
			}
			if (phoneNumber.startsWith("+39")) {
				trimmedPhoneNumber = phoneNumber.replace("+39", "");
			}
		}
		return trimmedPhoneNumber;
	}

	/**
	 * Trims trailing whitespaces in a string.
	 *
	 * @param source string to trim
	 * @return string trimmed
	 */
	public static CharSequence trimTrailingWhitespace(CharSequence source) {

		if(source == null)
			return "";

		int i = source.length();

		// loop back to the first non-whitespace character
		while(--i >= 0 && Character.isWhitespace(source.charAt(i))) {}

		// subSequence keeps the spans of a Spanned source, so links set up before trimming stay
		// clickable.
		return source.subSequence(0, i+1);
	}

	/**
	 * Unwrap boolean with null check.
	 *
	 * @param value can be null
	 * @return boolean
	 */
	public static boolean unwrapBoolWithNullCheck(Boolean value) {
		// Null is treated as false.
		if (value == null) {
			return false;
		} else {
			return value;
		}
	}

	/**
	 * Gets formatted date in the app format.
	 * 
	 * @param date date
	 * @return date formatted
	 */
	public static String getFormattedDate(String date) {
		String formattedDate;
		// A null or empty date gives "" instead of null.
		if(date != null && !date.equals("")) {
			formattedDate = getFormattedDate(Constants.formatDateAPP, date);
		} else {
			formattedDate = "";
		}
		return formattedDate;
	}

	/**
	 * Gets navigation bar height as the difference between real and visible display height.
	 *
	 * @param activity activity
	 * @return navigation bar height in pixels
	 */
	private static int getNavigationBarHeight(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int usableHeight = metrics.heightPixels;
		activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		int realHeight = metrics.heightPixels;
		// Returns 0 when usable and real heights are equal, for example when the bars are hidden
		// or overlay the content.
		if (realHeight > usableHeight) {
			return realHeight - usableHeight;
		}
		return 0;
	}

	/**
	 * Gets {@link ListView} height based on all adapter children.
	 *
	 * @param listView list view
	 * @param parentWidth parent width
	 * @return listView height
	 */
	public static int getListViewHeightBasedOnChildren(ListView listView, int parentWidth) {
		Adapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return 0;
		}
		// Measures every adapter item. The result is used by setListViewHeightBasedOnChildren to
		// size a list that should not scroll by itself.
		return getListViewHeightBasedOnChildren(listView, listAdapter.getCount(), parentWidth);
	}

}
