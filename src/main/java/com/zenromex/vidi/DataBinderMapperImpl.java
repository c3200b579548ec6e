/*
 * Maps this app's 29 Android layout resources and their view tags to data-binding classes, and
 * back. A static table turns each R.layout id into a small local number from 1 to 29, and
 * getDataBinder switches on that number, checks the root view's tag string, and constructs the
 * matching binding with the given component. getLayoutId goes the other way, from a tag string
 * back to the R.layout id, and convertBrIdToString turns a numeric binding-variable id into its
 * name. collectDependencies returns the androidx base-adapters mapper alongside this one. All
 * tables are static, filled once in class initializers, and only read afterwards.
 */
package com.zenromex.vidi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenromex.vidi.databinding.ActivityBuyPremiumBindingImpl;
import com.zenromex.vidi.databinding.ActivityCameraCaptureFullBindingImpl;
import com.zenromex.vidi.databinding.ActivityCredentialQuestionsBindingImpl;
import com.zenromex.vidi.databinding.ActivityGalleryBindingImpl;
import com.zenromex.vidi.databinding.ActivityHomeBindingImpl;
import com.zenromex.vidi.databinding.ActivityInterviewTipsBindingImpl;
import com.zenromex.vidi.databinding.ActivityIntroVideoBindingImpl;
import com.zenromex.vidi.databinding.ActivityLoginBindingImpl;
import com.zenromex.vidi.databinding.ActivityRecordingAdviceBindingImpl;
import com.zenromex.vidi.databinding.ActivitySelectedQuestionsBindingImpl;
import com.zenromex.vidi.databinding.ActivityVideoBindingImpl;
import com.zenromex.vidi.databinding.ActivityVideoPlayerBindingImpl;
import com.zenromex.vidi.databinding.ActivityWatchPracticesBindingImpl;
import com.zenromex.vidi.databinding.CredentialsQuestionsAdapterLayoutBindingImpl;
import com.zenromex.vidi.databinding.CustomQuestionsAdapterLayoutBindingImpl;
import com.zenromex.vidi.databinding.DialogFavoritesBindingImpl;
import com.zenromex.vidi.databinding.ExperienceQuestionsAdapterLayoutBindingImpl;
import com.zenromex.vidi.databinding.FragmentCustomQuestionsBindingImpl;
import com.zenromex.vidi.databinding.FragmentExperienceQuestionsBindingImpl;
import com.zenromex.vidi.databinding.FragmentPersonalityQuestionsBindingImpl;
import com.zenromex.vidi.databinding.FragmentRecordAdviceBindingImpl;
import com.zenromex.vidi.databinding.FragmentWildCardQuestionsBindingImpl;
import com.zenromex.vidi.databinding.GalleryAdapterLayoutBindingImpl;
import com.zenromex.vidi.databinding.LayoutForgotBindingImpl;
import com.zenromex.vidi.databinding.PersonalityQuestionsAdapterLayoutBindingImpl;
import com.zenromex.vidi.databinding.SelectedQuestionsAdapterLayoutBindingImpl;
import com.zenromex.vidi.databinding.SigninBindingImpl;
import com.zenromex.vidi.databinding.WatchPracticesAdapterLayoutBindingImpl;
import com.zenromex.vidi.databinding.WildcardQuestionsAdapterLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance gives the same answers from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYBUYPREMIUM = 1;

  private static final int LAYOUT_ACTIVITYCAMERACAPTUREFULL = 2;

  private static final int LAYOUT_ACTIVITYCREDENTIALQUESTIONS = 3;

  private static final int LAYOUT_ACTIVITYGALLERY = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYINTERVIEWTIPS = 6;

  private static final int LAYOUT_ACTIVITYINTROVIDEO = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYRECORDINGADVICE = 9;

  private static final int LAYOUT_ACTIVITYSELECTEDQUESTIONS = 10;

  private static final int LAYOUT_ACTIVITYVIDEO = 11;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 12;

  private static final int LAYOUT_ACTIVITYWATCHPRACTICES = 13;

  private static final int LAYOUT_CREDENTIALSQUESTIONSADAPTERLAYOUT = 14;

  private static final int LAYOUT_CUSTOMQUESTIONSADAPTERLAYOUT = 15;

  /**
   * The dialog layout gets a number in the same 1 to 29 range as the activity, fragment and
   * adapter layouts and goes through the same tag check.
   */
  private static final int LAYOUT_DIALOGFAVORITES = 16;

  private static final int LAYOUT_EXPERIENCEQUESTIONSADAPTERLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTCUSTOMQUESTIONS = 18;

  private static final int LAYOUT_FRAGMENTEXPERIENCEQUESTIONS = 19;

  private static final int LAYOUT_FRAGMENTPERSONALITYQUESTIONS = 20;

  private static final int LAYOUT_FRAGMENTRECORDADVICE = 21;

  private static final int LAYOUT_FRAGMENTWILDCARDQUESTIONS = 22;

  private static final int LAYOUT_GALLERYADAPTERLAYOUT = 23;

  private static final int LAYOUT_LAYOUTFORGOT = 24;

  private static final int LAYOUT_PERSONALITYQUESTIONSADAPTERLAYOUT = 25;

  private static final int LAYOUT_SELECTEDQUESTIONSADAPTERLAYOUT = 26;

  private static final int LAYOUT_SIGNIN = 27;

  /**
   * Adapter item layouts such as this one are looked up and tag-checked exactly like screen
   * layouts; nothing in this class treats them differently.
   */
  private static final int LAYOUT_WATCHPRACTICESADAPTERLAYOUT = 28;

  /**
   * The highest local number; the initial capacities of 29 given to both lookup maps match this
   * count of layouts.
   */
  private static final int LAYOUT_WILDCARDQUESTIONSADAPTERLAYOUT = 29;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above, so getDataBinder can
   * switch over a dense range of small constants instead of the large resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each layout must appear in three places: a put here, a case in getDataBinder, and a tag in
    // InnerLayoutIdLookup. A put with no case makes getDataBinder fall out of the switch and
    // return null, and a tag missing from InnerLayoutIdLookup makes getLayoutId return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_premium, LAYOUT_ACTIVITYBUYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_capture_full, LAYOUT_ACTIVITYCAMERACAPTUREFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credential_questions, LAYOUT_ACTIVITYCREDENTIALQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_tips, LAYOUT_ACTIVITYINTERVIEWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_video, LAYOUT_ACTIVITYINTROVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording_advice, LAYOUT_ACTIVITYRECORDINGADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_questions, LAYOUT_ACTIVITYSELECTEDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_practices, LAYOUT_ACTIVITYWATCHPRACTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credentials_questions_adapter_layout, LAYOUT_CREDENTIALSQUESTIONSADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_questions_adapter_layout, LAYOUT_CUSTOMQUESTIONSADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_favorites, LAYOUT_DIALOGFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experience_questions_adapter_layout, LAYOUT_EXPERIENCEQUESTIONSADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_questions, LAYOUT_FRAGMENTCUSTOMQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_questions, LAYOUT_FRAGMENTEXPERIENCEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personality_questions, LAYOUT_FRAGMENTPERSONALITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_advice, LAYOUT_FRAGMENTRECORDADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wild_card_questions, LAYOUT_FRAGMENTWILDCARDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_adapter_layout, LAYOUT_GALLERYADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot, LAYOUT_LAYOUTFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personality_questions_adapter_layout, LAYOUT_PERSONALITYQUESTIONSADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_questions_adapter_layout, LAYOUT_SELECTEDQUESTIONSADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signin, LAYOUT_SIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_practices_adapter_layout, LAYOUT_WATCHPRACTICESADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wildcard_questions_adapter_layout, LAYOUT_WILDCARDQUESTIONSADAPTERLAYOUT);
  }

  /**
   * Builds the binding for one root view. Trace: R.layout.activity_home looks up to 5, the view's
   * tag must then equal "layout/activity_home_0", and an ActivityHomeBindingImpl is returned; any
   * other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table gives 0, which skips the whole block so the method returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts listed here, so views of unlisted layouts may have no tag
      // at all.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, so every case compares against a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0. The comparison uses the constant's equals, so
      // a String with other text, or a tag object that is not a String, falls through to the
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUYPREMIUM: {
          if ("layout/activity_buy_premium_0".equals(tag)) {
            // The component is handed unchanged to the binding's constructor; this method does not
            // read it.
            return new ActivityBuyPremiumBindingImpl(component, view);
          }
          // A known layout with a wrong tag is treated as an error and throws, unlike an unknown
          // layout id, which yields null.
          throw new IllegalArgumentException("The tag for activity_buy_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERACAPTUREFULL: {
          if ("layout/activity_camera_capture_full_0".equals(tag)) {
            return new ActivityCameraCaptureFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_capture_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDENTIALQUESTIONS: {
          if ("layout/activity_credential_questions_0".equals(tag)) {
            return new ActivityCredentialQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credential_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERVIEWTIPS: {
          if ("layout/activity_interview_tips_0".equals(tag)) {
            return new ActivityInterviewTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interview_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROVIDEO: {
          if ("layout/activity_intro_video_0".equals(tag)) {
            return new ActivityIntroVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGADVICE: {
          if ("layout/activity_recording_advice_0".equals(tag)) {
            return new ActivityRecordingAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDQUESTIONS: {
          if ("layout/activity_selected_questions_0".equals(tag)) {
            return new ActivitySelectedQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHPRACTICES: {
          if ("layout/activity_watch_practices_0".equals(tag)) {
            return new ActivityWatchPracticesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_practices is invalid. Received: " + tag);
        }
        // First of the adapter item layouts; its check works the same way as the cases above.
        case  LAYOUT_CREDENTIALSQUESTIONSADAPTERLAYOUT: {
          if ("layout/credentials_questions_adapter_layout_0".equals(tag)) {
            return new CredentialsQuestionsAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credentials_questions_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMQUESTIONSADAPTERLAYOUT: {
          if ("layout/custom_questions_adapter_layout_0".equals(tag)) {
            return new CustomQuestionsAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_questions_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAVORITES: {
          if ("layout/dialog_favorites_0".equals(tag)) {
            return new DialogFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCEQUESTIONSADAPTERLAYOUT: {
          if ("layout/experience_questions_adapter_layout_0".equals(tag)) {
            return new ExperienceQuestionsAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for experience_questions_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMQUESTIONS: {
          if ("layout/fragment_custom_questions_0".equals(tag)) {
            return new FragmentCustomQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCEQUESTIONS: {
          if ("layout/fragment_experience_questions_0".equals(tag)) {
            return new FragmentExperienceQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALITYQUESTIONS: {
          if ("layout/fragment_personality_questions_0".equals(tag)) {
            return new FragmentPersonalityQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personality_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDADVICE: {
          if ("layout/fragment_record_advice_0".equals(tag)) {
            return new FragmentRecordAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWILDCARDQUESTIONS: {
          if ("layout/fragment_wild_card_questions_0".equals(tag)) {
            return new FragmentWildCardQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wild_card_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYADAPTERLAYOUT: {
          if ("layout/gallery_adapter_layout_0".equals(tag)) {
            return new GalleryAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_adapter_layout is invalid. Received: " + tag);
        }
        // Messages use the layout's file name, so a bad tag here reads "The tag for layout_forgot
        // is invalid. Received: " followed by the tag's string form.
        case  LAYOUT_LAYOUTFORGOT: {
          if ("layout/layout_forgot_0".equals(tag)) {
            return new LayoutForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITYQUESTIONSADAPTERLAYOUT: {
          if ("layout/personality_questions_adapter_layout_0".equals(tag)) {
            return new PersonalityQuestionsAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personality_questions_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDQUESTIONSADAPTERLAYOUT: {
          if ("layout/selected_questions_adapter_layout_0".equals(tag)) {
            return new SelectedQuestionsAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_questions_adapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNIN: {
          if ("layout/signin_0".equals(tag)) {
            return new SigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signin is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHPRACTICESADAPTERLAYOUT: {
          if ("layout/watch_practices_adapter_layout_0".equals(tag)) {
            return new WatchPracticesAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_practices_adapter_layout is invalid. Received: " + tag);
        }
        // Last case; every local number from 1 to 29 has a case, and each case either returns a
        // binding or throws.
        case  LAYOUT_WILDCARDQUESTIONSADAPTERLAYOUT: {
          if ("layout/wildcard_questions_adapter_layout_0".equals(tag)) {
            return new WildcardQuestionsAdapterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wildcard_questions_adapter_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, because no case lets
    // control leave the switch.
    return null;
  }

  /**
   * Variant taking several root views. A null or empty array returns null. For a listed layout it
   * still requires the first view to carry a tag and throws RuntimeException if that tag is null,
   * but no path constructs a binding, so the result is either null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same zero-means-absent rule as the single-view method: unknown layout ids skip the tag
    // check.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string into its R.layout id. For example,
   * "layout/signin_0" gives R.layout.signin, while null, or a string missing from the map such as
   * "layout/signin" without the _0 suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag never reaches the map and yields the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key returns a null Integer, which the next line turns into 0; returning it
    // directly would unbox null and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name: 0 gives "_all", 1 to 3 give the three
   * selected-position names, and any other id gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, so callers can change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is the mapper from the androidx data-binding base adapters library,
    // constructed fresh for each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and so fills its table, only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the "_all" entry; ids 1 to 3 follow the variable names in alphabetical order,
      // which convertBrIdToString relies on only through this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "selectedAgePosition");
      sKeys.put(2, "selectedEmploymentStatusPosition");
      sKeys.put(3, "selectedGenderPosition");
    }
  }

  /**
   * Holder for the tag-to-layout table, also filled lazily, on the first getLayoutId call; it
   * holds one entry for each of the 29 layouts in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys are the exact tag strings getDataBinder accepts, so a tag that maps to a layout id
      // here is the same tag that layout's case expects.
      sKeys.put("layout/activity_buy_premium_0", com.zenromex.vidi.R.layout.activity_buy_premium);
      sKeys.put("layout/activity_camera_capture_full_0", com.zenromex.vidi.R.layout.activity_camera_capture_full);
      sKeys.put("layout/activity_credential_questions_0", com.zenromex.vidi.R.layout.activity_credential_questions);
      sKeys.put("layout/activity_gallery_0", com.zenromex.vidi.R.layout.activity_gallery);
      sKeys.put("layout/activity_home_0", com.zenromex.vidi.R.layout.activity_home);
      sKeys.put("layout/activity_interview_tips_0", com.zenromex.vidi.R.layout.activity_interview_tips);
      sKeys.put("layout/activity_intro_video_0", com.zenromex.vidi.R.layout.activity_intro_video);
      sKeys.put("layout/activity_login_0", com.zenromex.vidi.R.layout.activity_login);
      sKeys.put("layout/activity_recording_advice_0", com.zenromex.vidi.R.layout.activity_recording_advice);
      sKeys.put("layout/activity_selected_questions_0", com.zenromex.vidi.R.layout.activity_selected_questions);
      sKeys.put("layout/activity_video_0", com.zenromex.vidi.R.layout.activity_video);
      sKeys.put("layout/activity_video_player_0", com.zenromex.vidi.R.layout.activity_video_player);
      sKeys.put("layout/activity_watch_practices_0", com.zenromex.vidi.R.layout.activity_watch_practices);
      sKeys.put("layout/credentials_questions_adapter_layout_0", com.zenromex.vidi.R.layout.credentials_questions_adapter_layout);
      sKeys.put("layout/custom_questions_adapter_layout_0", com.zenromex.vidi.R.layout.custom_questions_adapter_layout);
      sKeys.put("layout/dialog_favorites_0", com.zenromex.vidi.R.layout.dialog_favorites);
      sKeys.put("layout/experience_questions_adapter_layout_0", com.zenromex.vidi.R.layout.experience_questions_adapter_layout);
      sKeys.put("layout/fragment_custom_questions_0", com.zenromex.vidi.R.layout.fragment_custom_questions);
      sKeys.put("layout/fragment_experience_questions_0", com.zenromex.vidi.R.layout.fragment_experience_questions);
      sKeys.put("layout/fragment_personality_questions_0", com.zenromex.vidi.R.layout.fragment_personality_questions);
      sKeys.put("layout/fragment_record_advice_0", com.zenromex.vidi.R.layout.fragment_record_advice);
      sKeys.put("layout/fragment_wild_card_questions_0", com.zenromex.vidi.R.layout.fragment_wild_card_questions);
      sKeys.put("layout/gallery_adapter_layout_0", com.zenromex.vidi.R.layout.gallery_adapter_layout);
      sKeys.put("layout/layout_forgot_0", com.zenromex.vidi.R.layout.layout_forgot);
      sKeys.put("layout/personality_questions_adapter_layout_0", com.zenromex.vidi.R.layout.personality_questions_adapter_layout);
      sKeys.put("layout/selected_questions_adapter_layout_0", com.zenromex.vidi.R.layout.selected_questions_adapter_layout);
      sKeys.put("layout/signin_0", com.zenromex.vidi.R.layout.signin);
      sKeys.put("layout/watch_practices_adapter_layout_0", com.zenromex.vidi.R.layout.watch_practices_adapter_layout);
      // Last entry; a key added here without a matching put in INTERNAL_LAYOUT_ID_LOOKUP would
      // give a layout id for which getDataBinder returns null.
      sKeys.put("layout/wildcard_questions_adapter_layout_0", com.zenromex.vidi.R.layout.wildcard_questions_adapter_layout);
    }
  }
}
