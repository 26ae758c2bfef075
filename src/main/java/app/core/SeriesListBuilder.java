/*
 * Fills a lazy list for a series screen, adding items in a fixed order. First come a backdrop, a
 * metadata block, season tabs when there are at least two seasons, and an episodes header. Last
 * comes either a loading item, an empty message, or one item per episode. Each key includes the
 * media id, and the header key also includes the selectedTab value. invoke only reads the
 * constructor fields and state, so the same instance can run again on later passes.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * The list function.
 */
public final class SeriesListBuilder implements Function1 {
  public final MediaItem2 sourceState;
  public final boolean isLoading;
  public final LazyListState colors;
  public final PlayerViewModel shapes;
  public final FocusRequester onSeasonClick;
  public final FocusRequester onPlayClick;
  public final String title;
  public final List seasons;
  public final boolean isFocused;
  public final Function1 onEpisodeClick;
  public final MutableState selectedSeason;
  public final MutableState selectedTab;
  public final List episodes;
  public final List seasonTabs;
  public final NoArgFunction actions;
  public final AuthUiState scrollState;

  /**
   * Arguments are stored by position, and parameter names differ from field names: the
   * LazyListState argument goes to colors, the PlayerViewModel to shapes and the AuthUiState to
   * scrollState.
   */
  public SeriesListBuilder(MediaItem2 list, List seasonList, boolean p3, List p4, List seasonTabs,
      Function1 obj5, LazyListState obj6, PlayerViewModel obj7, FocusRequester obj8, FocusRequester o, boolean z,
      NoArgFunction obj11, AuthUiState authUiState, MutableState mutableState, MutableState mutableState2,
      String title) {
    sourceState = list;
    seasons = seasonList;
    isLoading = p3;
    episodes = p4;
    this.seasonTabs = seasonTabs;
    onEpisodeClick = obj5;
    colors = obj6;
    shapes = obj7;
    onSeasonClick = obj8;
    onPlayClick = o;
    isFocused = z;
    actions = obj11;
    scrollState = authUiState;
    selectedSeason = mutableState;
    selectedTab = mutableState2;
    this.title = title;
  }

  @Override
  public final Object invoke(Object item) {
    LazyListScope listScope = (LazyListScope) item;
    MediaItem2 sourceStateDomain = sourceState;
    String str = sourceStateDomain.id;
    // Section keys combine a fixed prefix with the media id, so id 42 gives backdrop_42 and
    // metadata_42.
    listScope.item("backdrop_" + str, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(210733941, true, new BackdropContent(sourceStateDomain)));
    StringBuilder sb = new StringBuilder("metadata_");
    sb.append(str);
    String combinedId = sb.toString();
    Function1 onEpisodeClick = this.onEpisodeClick;
    LazyListState obj5 = colors;
    PlayerViewModel obj6 = shapes;
    FocusRequester obj3 = onSeasonClick;
    FocusRequester obj1 = onPlayClick;
    boolean z = isFocused;
    NoArgFunction obj2 = actions;
    AuthUiState obj15 = scrollState;
    MutableState mutableState = selectedSeason;
    listScope.item(combinedId, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(249124076, true, new PlayerOverlayContent(sourceStateDomain, seasonTabs, onEpisodeClick, obj5, obj6, obj3, obj1, z, obj2, obj15, mutableState)));
    List customGroups = seasons;
    MutableState mutableState2 = selectedTab;
    int tabCount = customGroups.size();
    // Tabs are added only for two or more seasons; with zero or one the item is skipped.
    if (tabCount > 1) {
      String concat = StringConcat.concat("season_tabs_", str);
      ComposableContentLambda tabContent = new ComposableContentLambda(mutableState2, customGroups, shapes, 5);
      listScope.item(concat, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-301726192, true, tabContent));
    }
    int selectedSeasonIndex = ((Number)mutableState2.getValue()).intValue();
    boolean isLoading = this.isLoading;
    List sourceStateOnline = episodes;
    StringBuilder header = new StringBuilder();
    header.append(str);
    header.append("_");
    header.append(selectedSeasonIndex);
    // With id 42 and selectedTab 1 the key is episodes_header_42_1, so each selection yields a
    // different header key.
    String concat = "episodes_header_" + header;
    EpisodesHeaderContent headerContent = new EpisodesHeaderContent(isLoading, seasons, episodes);
    listScope.item(concat, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-815843155, true, headerContent));
    // Loading takes precedence. The empty message needs both no episodes and no seasons. With
    // seasons present but no episodes, control falls to the items branch, which adds zero items.
    if (isLoading) {
      listScope.item("loading_indicator", null, PlayerComposables3.lambda1);
    } else if (episodes.isEmpty() && tabCount == 0) {
      listScope.item("no_content_message", null, PlayerComposables3.lambda2);
    } else {
      SaverDispatcher saverDispatcher = new SaverDispatcher(8);
      int episodesCount = sourceStateOnline.size();
      // Per-episode keys and content types come from lambdas built over the same episode list, so
      // they stay aligned with episodesCount.
      IndexKeyLambda keyLambda = new IndexKeyLambda(0, saverDispatcher, sourceStateOnline);
      ListContentType typeLambda = new ListContentType(sourceStateOnline, 22);
      ComposeLambda8 episodeListContent = new ComposeLambda8(episodes, title, onEpisodeClick, shapes);
      listScope.items(episodesCount, keyLambda, typeLambda, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, episodeListContent));
    }
    return UnitValue.INSTANCE;
  }
}
