/*
 * Shows a device's idle state as a vertical panel. setDevice hides the panel while the device
 * reports an alarm status. Otherwise it switches a status text, its colour and a logo between a
 * low-battery warning and a normal idle look. setProfilePicture sizes the profile image to a share
 * of the screen height and loads the given photo file with Picasso, falling back to a default
 * drawable. Both rely on init having inflated the layout and found the three child views, which
 * every constructor does.
 */
package be.fenmemex.terva.widget;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;
import be.fenmemex.terva.model.Device;

import com.squareup.picasso.Picasso;

import java.io.File;

public class IdleView extends LinearLayout
{
	/**
	 * Upper bound, in dp, for the profile image height.
	 */
	private final int IMG_SIZE_MAX = 360;

	private TextView deviceStatus;

	private ImageView deviceStatusLogo;

	private ImageView profileImage;

	public IdleView(@NonNull Context context)
	{
		super(context);
		init();
	}

	public IdleView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public IdleView(
		@NonNull Context context,
		@Nullable AttributeSet attrs,
		int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	public IdleView(
		@NonNull Context context,
		@Nullable AttributeSet attrs,
		int defStyleAttr,
		int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init()
	{
		setOrientation(VERTICAL);
		setBackgroundColor(getContext().getResources().getColor(R.color.color_bg_alarm));

		// Attaching to this view makes the inflated children its own, so the findViewById calls
		// below can resolve them.
		LayoutInflater.from(getContext()).inflate(R.layout.view_idle, this, true);
		setBackgroundColor(getResources().getColor(R.color.color_bg_primary));

		deviceStatus = (TextView) findViewById(R.id.device_status);
		deviceStatusLogo = (ImageView) findViewById(R.id.device_status_logo);
		profileImage = (ImageView) findViewById(R.id.profile_image);
	}

	public void setDevice(Device device)
	{
		// An alarm hides this view with GONE, so it takes no layout space, and the status fields
		// keep their previous contents.
		boolean alarm = device.getStatus().isAlarmStatus();
		setVisibility(alarm ? View.GONE : View.VISIBLE);
		if (alarm)
		{
			return;
		}

		boolean lowBattery = device.isLowBattery();
		deviceStatus.setTextColor(getResources().getColor(lowBattery ? R.color.color_warning : R.color.colorAccent));
		deviceStatus.setText(lowBattery ? R.string.Terva_Status_Warning_Battery : R.string.Terva_Status_Idle);
		deviceStatusLogo.setImageResource(lowBattery ? R.drawable.big_logo_battery : R.drawable.big_logo_ok);
	}

	public void setProfilePicture(@Nullable File photo)
	{
		int screenHeight = getContext().getResources().getConfiguration().screenHeightDp;
		// Integer dp arithmetic: a 500dp screen gives 500*3/5 = 300dp, while 640dp gives 384,
		// which is capped at 360.
		int height = Math.min(screenHeight * 3 / 5, IMG_SIZE_MAX);
		ViewGroup.LayoutParams lp = profileImage.getLayoutParams();
		// Converts dp to pixels; at a density of 2, 360dp becomes 720px.
		lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getContext().getResources().getDisplayMetrics());
		profileImage.setLayoutParams(lp);

		if (photo == null)
		{
			profileImage.setImageResource(R.drawable.default_photo);
			return;
		}

		Uri photoUri = Uri.fromFile(photo);
		// The default photo is shown while loading and stays if the file cannot be loaded.
		Picasso.with(getContext())
			.load(photoUri)
			.placeholder(R.drawable.default_photo)
			.error(R.drawable.default_photo)
			.into(profileImage);
	}
}
