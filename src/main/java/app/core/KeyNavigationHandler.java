/*
 * Handles one key event for a channel guide and returns whether it was consumed. It finds the
 * selected channel in the ordered channel list. LEFT and RIGHT then move to the neighboring
 * channel and try to keep the programme at the same time. UP and DOWN step through the selected
 * channel's programmes that overlap the guide window. CENTER and ENTER start a playback request or
 * open the selection, and INFO acts on an upcoming programme. Selection lives in the shared
 * Compose states passed in, scrolling runs as coroutines launched on the given scope, and keys it
 * does not handle return false.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.collections.CollectionsKt;

public final class KeyNavigationHandler implements Function1 {
  /**
   * Ordered ChannelInfo entries; LEFT and RIGHT step by index in this order, so the first and last
   * entries are the bounds.
   */
  public final List channels;
  /**
   * Maps a channel id to its EpgEntry list; a missing key is treated like an empty list, so no
   * programme can be selected on that channel.
   */
  public final Map messagesByChannel;
  /**
   * Guide window bounds in milliseconds; only entries with end after the start bound and start
   * before the end bound count as visible, and the start bound is also handed to the scroll jobs.
   */
  public final long epgWindowStartMs;
  public final long epgWindowEndMs;
  public final ProgrammeHandler programmeHandler;
  /**
   * Called with the channel alone when CENTER/ENTER is released and no programme matches the
   * selected id.
   */
  public final Function1 onChannelOpen;
  /**
   * Called with the channel and the matched programme when CENTER/ENTER is released and a
   * programme matches.
   */
  public final Function2 onChannelSwitch;
  public final LazyListState channelListState;
  public final ScrollState epgScrollState;
  public final CoroutineScope coroutineScope;
  /**
   * Ids of the selected channel and programme; a null programme id means only a channel is
   * selected.
   */
  public final MutableState selectedChannelId;
  public final MutableState selectedMessageId;
  /**
   * Read once per event as the current time; INFO compares a programme start with it, and the
   * playback request receives it.
   */
  public final MutableState currentTimeMs;
  public final MutableState lastActionTime;
  /**
   * When set, it blocks a new press from launching and stops the release from opening anything;
   * this handler itself only ever resets it to false.
   */
  public final MutableState isPlaybackOpening;
  /**
   * Holds the Job of a running playback request, or null; release of CENTER/ENTER cancels and
   * clears it.
   */
  public final MutableState playbackJob;
  /**
   * Read as AuthUiState; its isGoogleAuthenticated flag decides which INFO path runs.
   */
  public final State playerSettings;
  public final MutableState promptVisible;
  public final MutableState selectedMessage;
  public final MutableState selectedChannel;

  // The guide row (ListItemLambda) hands the view model; its viewModelScope runs the handler's jobs.
  public KeyNavigationHandler(List channels, Map messagesByChannel, long epgWindowStartMs, long epgWindowEndMs, ProgrammeHandler programmeHandler, Function1 onChannelOpen, Function2 onChannelSwitch, LazyListState channelListState, ScrollState epgScrollState, PlayerViewModel viewModel, MutableState selectedChannelId, MutableState selectedMessageId, MutableState currentTimeMs, MutableState lastActionTime, MutableState isPlaybackOpening, MutableState playbackJob, State playerSettings, MutableState promptVisible, MutableState selectedMessage, MutableState selectedChannel) {
    this(channels, messagesByChannel, epgWindowStartMs, epgWindowEndMs, programmeHandler, onChannelOpen, onChannelSwitch, channelListState, epgScrollState, androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), selectedChannelId, selectedMessageId, currentTimeMs, lastActionTime, isPlaybackOpening, playbackJob, playerSettings, promptVisible, selectedMessage, selectedChannel);
  }

  /**
   * Stores references to the shared states; invoke reads them afresh on each event, so it sees
   * changes made elsewhere.
   */
  public KeyNavigationHandler(List channels, Map messagesByChannel, long epgWindowStartMs, long epgWindowEndMs, ProgrammeHandler programmeHandler, Function1 onChannelOpen, Function2 onChannelSwitch, LazyListState channelListState, ScrollState epgScrollState, CoroutineScope coroutineScope, MutableState selectedChannelId, MutableState selectedMessageId, MutableState currentTimeMs, MutableState lastActionTime, MutableState isPlaybackOpening, MutableState playbackJob, State playerSettings, MutableState promptVisible, MutableState selectedMessage, MutableState selectedChannel) {
    this.channels = channels;
    this.messagesByChannel = messagesByChannel;
    this.epgWindowStartMs = epgWindowStartMs;
    this.epgWindowEndMs = epgWindowEndMs;
    this.programmeHandler = programmeHandler;
    this.onChannelOpen = onChannelOpen;
    this.onChannelSwitch = onChannelSwitch;
    this.channelListState = channelListState;
    this.epgScrollState = epgScrollState;
    this.coroutineScope = coroutineScope;
    this.selectedChannelId = selectedChannelId;
    this.selectedMessageId = selectedMessageId;
    this.currentTimeMs = currentTimeMs;
    this.lastActionTime = lastActionTime;
    this.isPlaybackOpening = isPlaybackOpening;
    this.playbackJob = playbackJob;
    this.playerSettings = playerSettings;
    this.promptVisible = promptVisible;
    this.selectedMessage = selectedMessage;
    this.selectedChannel = selectedChannel;
  }

    @Override
    public final Object invoke(Object obj) {
      KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
      NullChecks.checkNotNullParameter(keyEvent, "keyEvent");
      MutableState selectedChannelId = this.selectedChannelId;
      String channelId = (String) selectedChannelId.getValue();
      MutableState selectedMessageId = this.selectedMessageId;
      String messageId = (String) selectedMessageId.getValue();
      long now = ((Number) this.currentTimeMs.getValue()).longValue();
      MutableState lastActionTime = this.lastActionTime;
      ((Number) lastActionTime.getValue()).longValue();
      MutableState isPlaybackOpening = this.isPlaybackOpening;
      boolean isOpening = (Boolean) isPlaybackOpening.getValue();
      // The setters wrap the shared states so the launched playback job and the INFO path can
      // change the opening flag and the prompt state through them.
      StateToggler setPlaybackOpening = new StateToggler(isPlaybackOpening, 0);
      MutableState playbackJob = this.playbackJob;
      Job job = (Job) playbackJob.getValue();
      AuthUiState settings = (AuthUiState) this.playerSettings.getValue();
      BooleanSetter onDismissFromPlayback = new BooleanSetter(this.promptVisible, 0);
      StateToggler setSelectedMessageId = new StateToggler(selectedMessageId, 1);
      StateToggler setSelectedMessage = new StateToggler(this.selectedMessage, 2);
      StateToggler setSelectedChannel = new StateToggler(this.selectedChannel, 3);
      List channels = this.channels;
      // Linear search for the selected channel's index; channelIndex ends at -1 when no channel
      // has the selected id, which leaves the whole event unhandled. messageIndex is reset to -1
      // so UP can tell a missing entry from index 0.
      Iterator channelIterator = channels.iterator();
      int position = 0;
      int channelIndex = 0;
      int messageIndex;
      while (true) {
          boolean hasNext = channelIterator.hasNext();
          messageIndex = -1;
          if (!hasNext) {
              channelIndex = -1;
              break;
          }
          if (NullChecks.areEqual(((ChannelInfo) channelIterator.next()).id, channelId)) {
              break;
          }
          channelIndex++;
      }
      // Only key-down events are handled, except for CENTER and ENTER which also react to key-up
      if (channelIndex >= 0
              && (KeyEventUtils.actionOf(keyEvent) == 2
                      || (KeyCode.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyCode.CENTER)
                              || KeyCode.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyCode.ENTER)))) {
          long key = Key_androidKt.Key(keyEvent.getKeyCode());
          boolean isLeft = KeyCode.matches(key, KeyCode.LEFT);
          // Replaced only when the looked-up channel has an entry list, so a missing channel
          // leaves nothing visible.
          List visible = CollectionsKt.emptyList();
          Map messagesByChannel = this.messagesByChannel;
          long windowStart = this.epgWindowStartMs;
          long windowEnd = this.epgWindowEndMs;
          LazyListState channelListState = this.channelListState;
          ScrollState epgScrollState = this.epgScrollState;
          CoroutineScope scope = this.coroutineScope;
          // Every break out of this block still marks the event handled, because position becomes
          // 1 just after it.
          handledBlock: {
              ArrayList list;
              if (isLeft) {
                  // Already on the first channel: nothing moves, but the event is consumed.
                  if (channelIndex <= 0) {
                      break handledBlock;
                  }
                  ChannelInfo prevChannel = (ChannelInfo) channels.get(channelIndex - 1);
                  String targetId = prevChannel.id;
                  NullChecks.checkNotNullParameter(targetId, "channelId");
                  // The channel selection moves before the programme lookup; the lookup still uses
                  // channelIndex, so it reads the channel being left.
                  selectedChannelId.setValue(targetId);
                  if (messageId != null) {
                      // Finds the selected programme on the channel being left; only when it is
                      // found does the programme selection move, otherwise it stays as it was.
                      Iterable messages = (List) messagesByChannel.get(((ChannelInfo) channels.get(channelIndex)).id);
                      EpgEntry matchingMessage;
                      if (messages != null) {
                          Iterator messageIterator = messages.iterator();
                          while (true) {
                              Object candidate;
                              if (messageIterator.hasNext()) {
                                  candidate = messageIterator.next();
                                  if (!NullChecks.areEqual(((EpgEntry) candidate).id, messageId)) {
                                      continue;
                                  }
                              } else {
                                  candidate = null;
                              }
                              matchingMessage = (EpgEntry) candidate;
                              break;
                          }
                      } else {
                          matchingMessage = null;
                      }
                      if (matchingMessage != null) {
                          Iterable targetMessages = (List) messagesByChannel.get(prevChannel.id);
                          if (targetMessages != null) {
                              list = new ArrayList<>();
                              visible = list;
                              for (Object item : targetMessages) {
                                  EpgEntry entry = (EpgEntry) item;
                                  // Overlap test for the guide window. Example: with a window of
                                  // 1000..5000, an entry 500..1000 is dropped because its end is
                                  // not after 1000, while 4999..6000 is kept.
                                  if (entry.end > windowStart && entry.start < windowEnd) {
                                      list.add(item);
                                  }
                              }
                          }
                          // Picks the first visible entry on the new channel whose span covers the
                          // old programme's start (start <= s < end). Example: with an old start
                          // of 630 min, an entry 600..660 is chosen, while one ending exactly at
                          // 630 is skipped.
                          Iterator visibleIterator = visible.iterator();
                          EpgEntry entry;
                          long entryStart;
                          Object found;
                          long matchStart;
                          do {
                              if (!visibleIterator.hasNext()) {
                                  found = null;
                                  break;
                              }
                              found = visibleIterator.next();
                              entry = (EpgEntry) found;
                              entryStart = entry.start;
                              matchStart = matchingMessage.start;
                          } while (entryStart > matchStart || entry.end <= matchStart);
                          EpgEntry target = (EpgEntry) found;
                          // When no entry covers that time, the last visible entry is used
                          // instead; with nothing visible the selection is cleared and
                          // ZeroIndexRunner is launched on the guide scroll state.
                          if (target == null) {
                              target = (EpgEntry) CollectionUtils.lastOrNull(visible);
                          }
                          if (target != null) {
                              setSelectedMessageId.invoke(target.id);
                              setSelectedMessage.invoke(target);
                              setSelectedChannel.invoke(prevChannel);
                              CoroutineLauncher.launch(scope, null, null, new DelayedAnimation(target, windowStart, epgScrollState, null), 3);
                          } else {
                              setSelectedMessageId.invoke(null);
                              setSelectedMessage.invoke(null);
                              setSelectedChannel.invoke(null);
                              CoroutineLauncher.launch(scope, null, null, new ZeroIndexRunner(epgScrollState, null), 3);
                          }
                      }
                  } else {
                      setSelectedMessageId.invoke(null);
                      setSelectedMessage.invoke(null);
                      setSelectedChannel.invoke(null);
                  }
                  // The channel-list job is launched with the old index after every LEFT move,
                  // whether or not the programme selection changed.
                  CoroutineLauncher.launch(scope, null, null, new TrimOverflowSuspend(channelIndex, null, channelListState), 3);
              } else if (KeyCode.matches(key, KeyCode.RIGHT)) {
                  channels.size();
                  // Already on the last channel, or the list has one channel: nothing moves, but
                  // the event is consumed.
                  if (channelIndex >= channels.size() - 1) {
                      break handledBlock;
                  }
                  ChannelInfo nextChannel = (ChannelInfo) channels.get(channelIndex + 1);
                  String nextName = nextChannel.name;
                  String targetId = nextChannel.id;
                  NullChecks.checkNotNullParameter(targetId, "channelId");
                  selectedChannelId.setValue(targetId);
                  if (messageId != null) {
                      Iterable messages = (List) messagesByChannel.get(((ChannelInfo) channels.get(channelIndex)).id);
                      EpgEntry matchingMessage;
                      if (messages != null) {
                          Iterator messageIterator = messages.iterator();
                          while (true) {
                              Object candidate;
                              if (messageIterator.hasNext()) {
                                  candidate = messageIterator.next();
                                  if (!NullChecks.areEqual(((EpgEntry) candidate).id, messageId)) {
                                      continue;
                                  }
                              } else {
                                  candidate = null;
                              }
                              matchingMessage = (EpgEntry) candidate;
                              break;
                          }
                      } else {
                          matchingMessage = null;
                      }
                      if (matchingMessage != null) {
                          Iterable targetMessages = (List) messagesByChannel.get(targetId);
                          if (targetMessages != null) {
                              list = new ArrayList<>();
                              visible = list;
                              for (Object item : targetMessages) {
                                  EpgEntry entry = (EpgEntry) item;
                                  if (entry.end > windowStart && entry.start < windowEnd) {
                                      list.add(item);
                                  }
                              }
                          }
                          Iterator visibleIterator = visible.iterator();
                          Object found;
                          EpgEntry entry;
                          long entryStart;
                          long matchStart;
                          do {
                              if (!visibleIterator.hasNext()) {
                                  found = null;
                                  break;
                              }
                              found = visibleIterator.next();
                              entry = (EpgEntry) found;
                              entryStart = entry.start;
                              matchStart = matchingMessage.start;
                          } while (entryStart > matchStart || entry.end <= matchStart);
                          EpgEntry target = (EpgEntry) found;
                          if (target == null) {
                              target = (EpgEntry) CollectionUtils.lastOrNull(visible);
                          }
                          if (target != null) {
                              setSelectedMessageId.invoke(target.id);
                              setSelectedMessage.invoke(target);
                              setSelectedChannel.invoke(nextChannel);
                              CoroutineLauncher.launch(scope, null, null, new DelayedAnimation(target, windowStart, epgScrollState, null), 3);
                          } else {
                              setSelectedMessageId.invoke(null);
                              setSelectedMessage.invoke(null);
                              setSelectedChannel.invoke(null);
                              CoroutineLauncher.launch(scope, null, null, new ZeroIndexRunner(epgScrollState, null), 3);
                          }
                      }
                  } else {
                      setSelectedMessageId.invoke(null);
                      setSelectedMessage.invoke(null);
                      setSelectedChannel.invoke(null);
                  }
                  CoroutineLauncher.launch(scope, null, null, new NextPageLoader(channelIndex, null, channelListState), 3);
              } else if (!KeyCode.matches(key, KeyCode.DOWN)) {
                  if (KeyCode.matches(key, KeyCode.UP)) {
                      // UP with no programme selected is consumed without any change.
                      if (messageId == null) {
                          break handledBlock;
                      }
                      Iterable messages = (List) messagesByChannel.get(((ChannelInfo) channels.get(channelIndex)).id);
                      if (messages != null) {
                          list = new ArrayList<>();
                          visible = list;
                          for (Object item : messages) {
                              EpgEntry entry = (EpgEntry) item;
                              if (entry.end > windowStart && entry.start < windowEnd) {
                                  list.add(item);
                              }
                          }
                      }
                      // position counts up to the selected entry's index among the visible
                      // entries; messageIndex stays -1 when that entry is not visible.
                      for (EpgEntry entry : (List<EpgEntry>) visible) {
                          if (NullChecks.areEqual(entry.id, messageId)) {
                              messageIndex = position;
                              break;
                          }
                          position++;
                      }
                      // Moves to the previous visible entry. Example: with A, B, C visible and B
                      // selected, the index is 1, so A is selected. With A selected (index 0), or
                      // the id not visible, the selection is cleared and ZeroIndexRunner runs.
                      if (messageIndex > 0) {
                          EpgEntry previous = (EpgEntry) visible.get(messageIndex - 1);
                          setSelectedMessageId.invoke(previous.id);
                          setSelectedMessage.invoke(previous);
                          setSelectedChannel.invoke(channels.get(channelIndex));
                          CoroutineLauncher.launch(scope, null, null, new ScrollAnimator(previous, windowStart, epgScrollState, null), 3);
                      } else {
                          setSelectedMessageId.invoke(null);
                          setSelectedMessage.invoke(null);
                          setSelectedChannel.invoke(null);
                          CoroutineLauncher.launch(scope, null, null, new ZeroIndexRunner(epgScrollState, null), 3);
                      }
                  } else {
                      boolean isCenter = KeyCode.matches(key, KeyCode.CENTER);
                      ProgrammeHandler programmeHandler = this.programmeHandler;
                      if (isCenter || KeyCode.matches(key, KeyCode.ENTER)) {
                          // Finds the channel by the selected id again; since channelIndex is
                          // non-negative here, a channel is found.
                          Iterator channelSearch = channels.iterator();
                          Object foundChannel;
                          do {
                              if (!channelSearch.hasNext()) {
                                  foundChannel = null;
                                  break;
                              }
                              foundChannel = channelSearch.next();
                          } while (!NullChecks.areEqual(((ChannelInfo) foundChannel).id, channelId));
                          ChannelInfo channel = (ChannelInfo) foundChannel;
                          // The programme is the entry on the selected channel carrying the
                          // selected id; it is null when none matches, and release then opens the
                          // channel instead of switching to a programme.
                          Iterable messages = (List) messagesByChannel.get(channelId);
                          EpgEntry message;
                          if (messages != null) {
                              Iterator messageIterator = messages.iterator();
                              while (true) {
                                  Object candidate;
                                  if (messageIterator.hasNext()) {
                                      candidate = messageIterator.next();
                                      if (!NullChecks.areEqual(((EpgEntry) candidate).id, messageId)) {
                                          continue;
                                      }
                                  } else {
                                      candidate = null;
                                  }
                                  message = (EpgEntry) candidate;
                                  break;
                              }
                          } else {
                              message = null;
                          }
                          // Key down starts the long-press handling, key up opens the selection
                          if (KeyEventUtils.actionOf(keyEvent) == 2) {
                              // A request that is still active, or a set opening flag, swallows
                              // the press, so repeated action-2 events do not launch a second
                              // request.
                              if (job != null && job.isActive() || isOpening) {
                                  break handledBlock;
                              }
                              // The press time is recorded and the flag cleared before launching,
                              // and the Job is stored so the release can cancel it.
                              lastActionTime.setValue(System.currentTimeMillis());
                              setPlaybackOpening.invoke(Boolean.FALSE);
                              playbackJob.setValue(CoroutineLauncher.launch(scope, null, null, new PlaybackRequest(message, channel, now, setPlaybackOpening, settings, programmeHandler, onDismissFromPlayback, null), 3));
                              break handledBlock;
                          }
                          // Action 1 cancels any pending request and forgets it before deciding
                          // whether to open anything.
                          if (KeyEventUtils.actionOf(keyEvent) == 1) {
                              if (job != null) {
                                  job.cancel(null);
                              }
                              playbackJob.setValue(null);
                              // isOpening was read at the start of this call; if the request had
                              // already set it, the release only resets state. Otherwise a matched
                              // programme goes to onChannelSwitch and a missing one to
                              // onChannelOpen.
                              if (!isOpening && channel != null) {
                                  if (message != null) {
                                      this.onChannelSwitch.invoke(channel, message);
                                  } else {
                                      this.onChannelOpen.invoke(channel);
                                  }
                              }
                              // The release always resets the press time to 0 and clears the flag,
                              // ending the press cycle.
                              lastActionTime.setValue(0L);
                              setPlaybackOpening.invoke(Boolean.FALSE);
                              break handledBlock;
                          }
                          // Any other action for CENTER/ENTER returns false, since position is
                          // still 0 on this path.
                          return position != 0;
                      }
                      if (!KeyCode.matches(key, KeyCode.INFO)) {
                          // Any other key is not handled and returns false.
                          return position != 0;
                      }
                      Iterator channelSearch = channels.iterator();
                      Object foundChannel;
                      do {
                          if (!channelSearch.hasNext()) {
                              foundChannel = null;
                              break;
                          }
                          foundChannel = channelSearch.next();
                      } while (!NullChecks.areEqual(((ChannelInfo) foundChannel).id, channelId));
                      ChannelInfo channel = (ChannelInfo) foundChannel;
                      Iterable messages = (List) messagesByChannel.get(channelId);
                      EpgEntry message;
                      if (messages != null) {
                          Iterator messageIterator = messages.iterator();
                          while (true) {
                              Object candidate;
                              if (messageIterator.hasNext()) {
                                  candidate = messageIterator.next();
                                  if (!NullChecks.areEqual(((EpgEntry) candidate).id, messageId)) {
                                      continue;
                                  }
                              } else {
                                  candidate = null;
                              }
                              message = (EpgEntry) candidate;
                              break;
                          }
                      } else {
                          message = null;
                      }
                      // Only upcoming programmes are handled
                      if (channel == null || message == null || message.start <= now) {
                          // This case is still consumed. Example: with now = 1000, a programme
                          // starting at 1000 stops here, while one starting at 1001 goes on.
                          break handledBlock;
                      }
                      // Authenticated settings pass the channel and programme to the programme
                      // handler; otherwise the setter built on promptVisible is invoked instead.
                      if (settings.isGoogleAuthenticated) {
                          programmeHandler.handle(channel, message);
                      } else {
                          onDismissFromPlayback.invoke();
                      }
                  }
              } else {
                  // DOWN builds the visible entries of the selected channel the same way UP does.
                  Iterable messages = (List) messagesByChannel.get(((ChannelInfo) channels.get(channelIndex)).id);
                  if (messages != null) {
                      list = new ArrayList<>();
                      visible = list;
                      for (Object item : messages) {
                          EpgEntry entry = (EpgEntry) item;
                          if (entry.end > windowStart && entry.start < windowEnd) {
                              list.add(item);
                          }
                      }
                  }
                  // With no programme selected and entries visible, control falls through to
                  // select the last visible entry. With nothing visible, or with a programme
                  // selected, it is handled here.
                  if (messageId != null || visible.isEmpty()) {
                      if (messageId != null) {
                          Iterator visibleIterator = visible.iterator();
                          while (true) {
                              if (visibleIterator.hasNext()) {
                                  if (!NullChecks.areEqual(((EpgEntry) visibleIterator.next()).id, messageId)) {
                                      position++;
                                      continue;
                                  }
                              } else {
                                  position = -1;
                              }
                              // Advances only when the selected entry is found and is not the last
                              // one. Example: with A, B, C visible and B at position 1 (less than
                              // 2), C is selected. With C selected nothing changes, but the event
                              // is still consumed.
                              if (position >= 0 && position < visible.size() - 1) {
                                  position++;
                                  EpgEntry next = (EpgEntry) visible.get(position);
                                  setSelectedMessageId.invoke(next.id);
                                  setSelectedMessage.invoke(next);
                                  setSelectedChannel.invoke(channels.get(channelIndex));
                                  CoroutineLauncher.launch(scope, null, null, new DelayedScroll(next, windowStart, epgScrollState, null), 3);
                                  return true;
                              }
                              break;
                          }
                      }
                      break handledBlock;
                  }
                  // last is reached only with a non-empty list, which the check above guarantees.
                  EpgEntry entry = (EpgEntry) CollectionUtils.last(visible);
                  setSelectedMessageId.invoke(entry.id);
                  setSelectedMessage.invoke(entry);
                  setSelectedChannel.invoke(channels.get(channelIndex));
                  CoroutineLauncher.launch(scope, null, null, new ScrollAnimator(entry, windowStart, epgScrollState, null), 3);
              }
              // Reached after any branch that completes without breaking out; it marks the event
              // handled.
              position = 1;
              return position != 0;
          }
          position = 1;
      }
      return position != 0;
   }
}
