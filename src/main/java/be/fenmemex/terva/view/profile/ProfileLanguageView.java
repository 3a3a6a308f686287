/*
 * Shows the languages the presenter supports for one profile, puts a checkmark on the profile's
 * current language, and saves a newly chosen language. The constructor picks the toolbar title
 * from the profile kind, connects the recycler list to an adapter, and loads it with the
 * presenter's languages. Tapping an unselected row changes the language on the shared profile and
 * asks the presenter to update it. The validate menu item and the presenter's save callbacks both
 * end by closing the activity with the profile.
 */
package be.fenmemex.terva.view.profile;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import be.fenmemex.mvp.view.BaseAdapter;
import be.fenmemex.mvp.view.BaseRecyclerViewViewHolder;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.ProfileLanguageActivity;
import be.fenmemex.terva.databinding.ActivityProfileLanguageBinding;
import be.fenmemex.terva.databinding.ListItemProfileLanguageBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.profile.ProfileLanguagePresenter;
import be.fenmemex.terva.service.Language;
import be.fenmemex.terva.view.base.ZembroToolbarView;

public class ProfileLanguageView extends ZembroToolbarView<ProfileLanguageActivity, ActivityProfileLanguageBinding, ProfileLanguagePresenter> {

	private final LinearLayoutManager layoutManager;
	private final LanguageAdapter adapter;
	private final Profile profile;

	public ProfileLanguageView(ProfileLanguageActivity context, Profile profile) {
		super(context, R.layout.activity_profile_language, new ProfileLanguagePresenter(context));
		presenter.attach(this);
		enableToolbarBackButton();
		// Title choice: an angel profile of the active user gets the "you" title, any other angel
		// profile gets the angel title, and every other profile gets the owner title.
		setTitle(profile instanceof AngelProfile
				? ((AngelProfile) profile).isActiveUser() ? R.string.profile_language_you_title
				: R.string.profile_language_angel_title
				: R.string.profile_language_owner_title);

		this.profile = profile;

		layoutManager = new LinearLayoutManager(this.context);
		// The adapter keeps this language for its whole lifetime, so the checkmark always marks
		// the language the profile had when the screen was built.
		adapter = new LanguageAdapter(this.context, this, profile.getLocaleLanguage());

		binding.list.setLayoutManager(layoutManager);
		binding.list.setAdapter(adapter);
		binding.list.addItemDecoration(new DividerItemDecoration(this.context, layoutManager.getOrientation()));
		adapter.setItems(presenter.getSupportedLanguages());

		// The reboot warning is shown only when the user is editing their own language, which is
		// an angel profile flagged as the active user.
		if (profile instanceof AngelProfile && ((AngelProfile) profile).isActiveUser())
			binding.rebootWarning.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.profile_language, menu);
	}

	@Override
	public void onOptionsItemSelected(MenuItem item) {
		// The action runs only when showProgressForClick returns true, the same gate the rows use
		// before saving.
		if (item.getItemId() == R.id.validate && showProgressForClick()) {
			// An already validated profile closes at once without saving. Otherwise the flag is
			// set and saved, and closing waits for onOwnerProfileSaved or onAngelProfileSaved. Any
			// profile that is not an OwnerProfile is cast to AngelProfile.
			if (profile.isLanguageValidated()) {
				if(profile instanceof OwnerProfile)
					context.closeForOwner((OwnerProfile) profile);
				else
					context.closeForAngel((AngelProfile)profile);
			} else {
				profile.setLanguageValidated(true);
				presenter.updateProfile(profile);
			}
		}
	}

	/**
	 * Called only from a row's click listener, after the progress gate has passed.
	 */
	private void onLanguageChanged(Language language) {
		profile.setLocaleLanguage(language);
		presenter.updateProfile(profile);
	}

	public void onOwnerProfileSaved(OwnerProfile profile) {
		context.closeForOwner(profile);
	}

	public void onAngelProfileSaved(AngelProfile profile) {
		context.closeForAngel(profile);
	}

	private static class LanguageViewHolder extends BaseRecyclerViewViewHolder<ListItemProfileLanguageBinding> {

		private final ProfileLanguageView view;

		public LanguageViewHolder(ListItemProfileLanguageBinding binding, ProfileLanguageView view) {
			super(binding);
			this.view = view;
		}

		/**
		 * A selected row is made non-clickable and gets no listener, so choosing the current
		 * language again triggers no save.
		 */
		public void setLocale(Language language, boolean selected) {
			binding.getRoot().setClickable(!selected);
			binding.language.setText(language.getLocale().getDisplayName());
			// The arguments are drawable resource ids for left, top, right and bottom, and 0 means
			// none. Only the selected row shows a checkmark, on its right edge.
			binding.language.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.drawable.checkmark : 0, 0);
			if (!selected) {
				binding.getRoot().setOnClickListener(v -> {
					final LanguageViewHolder holder = LanguageViewHolder.this;
					if (holder.view.showProgressForClick()) {
						holder.view.onLanguageChanged(language);
					}
				});
			}
		}
	}

	private static class LanguageAdapter extends BaseAdapter<LanguageViewHolder, ListItemProfileLanguageBinding, Language> {

		private final ProfileLanguageView view;
		private final Language currentLanguage;

		public LanguageAdapter(Context context, ProfileLanguageView view, Language currentLanguage) {
			super(context, R.layout.list_item_profile_language);
			this.view = view;
			this.currentLanguage = currentLanguage;
		}

		@Override
		public LanguageViewHolder doCreateViewHolder(ListItemProfileLanguageBinding binding) {
			return new LanguageViewHolder(binding, view);
		}

		@Override
		public void onBindViewHolder(LanguageViewHolder holder, int position) {
			final Language lang = getItem(position);
			// Rows are matched with equals against the captured language, so at most rows equal to
			// it are marked as selected.
			holder.setLocale(lang, currentLanguage.equals(lang));
		}
	}
}
