package com.netflix.hawkins.consumer.icons

import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.support.CipherCursor
import com.netflix.mediaclient.reflect.MethodCache
import java.lang.reflect.Method

object ActionFailed {

    private var phaseA = 0
    private var phaseB = 1
    private var tickState = 1
    private var tockState = 0
    private var keyD = '\u6620'
    private var keyS = '\ua814'
    private var keyC = '\uffaf'
    private var keyG = '\ub9ea'

    @JvmStatic
    fun getIcon(type: HawkinsIcon.Companion, name: String): HawkinsIcon? {
        val zero = 2 % 2
        val next = tickState + 75
        tockState = next % 128
        val parity = next % 2
        val icon = lookup(type, name, true)
        val after = tockState + 71
        tickState = after % 128
        if (after % 2 == 0) {
            val trap = 44 / 0
        }
        return icon
    }

    // Resolves an icon by its name through the name's hash code; null when the name is unknown.
    private fun lookup(type: HawkinsIcon.Companion, name: String, flag: Boolean): HawkinsIcon? {
        val zero = 2 % 2
        val next = tickState + 39
        tockState = next % 128
        val parity = next % 2
        when (name.hashCode()) {
            -2142875588 -> if (name == "signal-wifi-off") return SignalWifiOffIcon
            // -2125209152 -> if (name == "text-shadow") return TextShadowGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2124514882 -> if (name == "pull-conform") return PullConformGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2123752263 -> if (name == "circle-letter-a-fill") return CircleLetterAFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2122942556 -> if (name == "timeline-magnifying-glass-zoom") return TimelineMagnifyingGlassZoomGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2120175421 -> if (name == "spinnaker") return SpinnakerGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2119683500 -> if (name == "fast-forward") return FastForwardGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2119261262 -> if (name == "sliders") return SlidersGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2107412188 -> if (name == "collapse-panel-up") return CollapsePanelUpGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2095622605 -> if (name == "play-from-beginning") return PlayFromBeginningGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2095123112 -> if (name == "circle-letter-b-fill") return CircleLetterBFillGlyph.create(HawkinsIcon.Companion): not in the tree
            -2070430314 -> if (name == "fork-knife-fill") return ShouldEnablePlayerAttribution
            // -2062812066 -> if (name == "list-bullets-next") return ListBulletsNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2062694124 -> if (name == "warning-fill") return WarningFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2057077774 -> if (name == "chat-bubbles") return ChatBubblesGlyph.create(HawkinsIcon.Companion): not in the tree
            -2048782384 -> if (name == "envelope") return Severed
            // -2037146717 -> if (name == "content-type-interactive") return ContentTypeInteractiveGlyph.create(HawkinsIcon.Companion): not in the tree
            // -2010949979 -> if (name == "headphones") return HeadphonesGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1998723398 -> if (name == "spotify") return SpotifyGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1981003634 -> if (name == "storage-local-archive") return StorageLocalArchiveGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1979945209 -> if (name == "pull-request") return PullRequestGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1979149019 -> if (name == "gantt-chart") return GanttChartGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1977898115 -> if (name == "copy-checkmark") return CopyCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1963501277 -> if (name == "attachment") return AttachmentGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1956157247 -> if (name == "globe-chat-bubble") return GlobeChatBubbleGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1929310490 -> if (name == "thumbs-up-two-fill") return ThumbsUpTwoFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1925033598 -> if (name == "list-bullets") return ListBulletsGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1899186571 -> if (name == "copy-square") return CopySquareGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1898849143 -> if (name == "eye-slash-impaired") return EyeSlashImpairedGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1896601417 -> if (name == "video-camera") return VideoCameraGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1896401908 -> if (name == "paint-palette") return PaintPaletteGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1889914424 -> if (name == "surround-sound-2-0") return SurroundSound20Glyph.create(HawkinsIcon.Companion): not in the tree
            -1889914423 -> if (name == "surround-sound-2-1") return SocialRelationshipCompanion
            -1889911540 -> if (name == "surround-sound-5-1") return SocialRelationshipKtWhenMappings
            // -1882479778 -> if (name == "thumbs-down-fill") return ThumbsDownFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1878288212 -> if (name == "caret-down") return CaretDownGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1878060015 -> if (name == "caret-left") return CaretLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1875860056 -> if (name == "movie-lock") return MovieLockGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1856553522 -> if (name == "circle-shield-checkmark") return CircleShieldCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1853152317 -> if (name == "hexagon-exclamation-point") return HexagonExclamationPointGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1842559668 -> if (name == "line-item") return LineItemGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1831513530 -> if (name == "subtitle-position-top") return SubtitlePositionTopGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1831007497 -> if (name == "clock-circle-checkmark") return ClockCircleCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1823138931 -> if (name == "horn-fill") return HornFillGlyph.create(HawkinsIcon.Companion): not in the tree
            -1800314195 -> if (name == "particles") return PlayerAccessInfo
            // -1776226330 -> if (name == "arrow-down") return ArrowDownGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1775998133 -> if (name == "arrow-left") return ArrowLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1773838471 -> if (name == "circle-question-mark-fill") return CircleQuestionMarkFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1761849859 -> if (name == "dolby-vision") return DolbyVisionGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1746740919 -> if (name == "expand-vertical") return ExpandVerticalGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1741312354 -> if (name == "collection") return CollectionGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1717703953 -> if (name == "signal-cellular") return SignalCellularGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1715214398 -> if (name == "rectangle-hexagon") return RectangleHexagonGlyph.create(HawkinsIcon.Companion): not in the tree
            -1712433994 -> if (name == "jenkins") return JenkinsIcon
            // -1708720373 -> if (name == "cloud-circle-exclamation-point") return CloudCircleExclamationPointGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1677349930 -> if (name == "align-object-right") return AlignObjectRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1673723536 -> if (name == "sort-column-ascending") return SortColumnAscendingGlyph.create(HawkinsIcon.Companion): not in the tree
            -1644441402 -> if (name == "text-direction-right-left") return setAvatarUrl
            // -1641845425 -> if (name == "asset-vehicle") return AssetVehicleGlyph.create(HawkinsIcon.Companion): not in the tree
            -1639484123 -> if (name == "previous-episode") return StatsException
            // -1622945394 -> if (name == "arrow-down-left") return ArrowDownLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1621899867 -> if (name == "octagon") return OctagonGlyph.create(HawkinsIcon.Companion): not in the tree
            -1619915679 -> if (name == "trash-can-gear") return TrashCanGearIcon
            // -1616336486 -> if (name == "cursor-fill") return CursorFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1615922876 -> if (name == "cursor-text") return CursorTextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1600397930 -> if (name == "clipboard") return ClipboardGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1596183553 -> if (name == "content-type-reality-unscripted") return ContentTypeRealityUnscriptedGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1583196897 -> if (name == "share-ios") return ShareIosGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1578701277 -> if (name == "shopping-bag") return ShoppingBagGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1574913093 -> if (name == "content-type-kids-and-family") return ContentTypeKidsAndFamilyGlyph.create(HawkinsIcon.Companion): not in the tree
            -1556070073 -> if (name == "triangle-down") return TriangleDownIcon
            // -1556016600 -> if (name == "triangle-fill") return TriangleFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1553735135 -> if (name == "volume-low") return VolumeLowGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1553732548 -> if (name == "volume-off") return VolumeOffGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1552517820 -> if (name == "align-text-right") return AlignTextRightGlyph.create(HawkinsIcon.Companion): not in the tree
            -1544758460 -> if (name == "flag-fill") return SystemPerformanceTraceReported
            -1536322652 -> if (name == "google-doc") return StatEventCompleted
            -1535041716 -> if (name == "fast-rewind") return FastRewindIcon
            -1534752479 -> if (name == "next-episode") return NextEpisode
            // -1528184814 -> if (name == "google-sheet-magnifying-glass") return GoogleSheetMagnifyingGlassGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1525444794 -> if (name == "plus-next") return PlusNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1520240553 -> if (name == "game-controller") return GameControllerGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1512743712 -> if (name == "spellcheck") return SpellcheckGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1498362196 -> if (name == "circle-i") return CircleIGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1498362181 -> if (name == "circle-x") return CircleXGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1496036240 -> if (name == "seek-forward") return SeekForwardGlyph.create(HawkinsIcon.Companion): not in the tree
            -1474381676 -> if (name == "document-aaf") return DocumentAafIcon
            // -1474381336 -> if (name == "document-ale") return DocumentAleGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474381304 -> if (name == "document-amf") return DocumentAmfGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474379655 -> if (name == "document-cdl") return DocumentCdlGlyph.create(HawkinsIcon.Companion): not in the tree
            -1474378310 -> if (name == "document-dpx") return setEventSender
            // -1474377107 -> if (name == "document-exr") return DocumentExrGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474376772 -> if (name == "document-fdl") return DocumentFdlGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474370471 -> if (name == "document-lut") return DocumentLutGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474369921 -> if (name == "document-mhl") return DocumentMhlGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474369431 -> if (name == "document-mxf") return DocumentMxfGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474367168 -> if (name == "document-pdf") return DocumentPdfGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474366707 -> if (name == "document-psb") return DocumentPsbGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474366705 -> if (name == "document-psd") return DocumentPsdGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474363169 -> if (name == "document-tif") return DocumentTifGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1474361900 -> if (name == "document-usd") return DocumentUsdGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1465281790 -> if (name == "circle-letter-x-fill") return CircleLetterXFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1462060112 -> if (name == "cloud-circle-checkmark") return CloudCircleCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1440183097 -> if (name == "coming-soon") return ComingSoonGlyph.create(HawkinsIcon.Companion): not in the tree
            -1439696747 -> if (name == "footage-clip-audio") return FootageClipAudioIcon
            // -1436652639 -> if (name == "circle-letter-y-fill") return CircleLetterYFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1416794423 -> if (name == "coming-soon-fill") return ComingSoonFillGlyph.create(HawkinsIcon.Companion): not in the tree
            -1416559559 -> if (name == "coming-soon-next") return setDefaultImageResId
            // -1409030696 -> if (name == "preview-next") return PreviewNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1399144628 -> if (name == "fullscreen-frame-plus") return FullscreenFramePlusGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1381040992 -> if (name == "braces") return BracesGlyph.create(HawkinsIcon.Companion): not in the tree
            -1367751899 -> if (name == "camera") return setFtlSession
            // -1362940800 -> if (name == "text-line-height") return TextLineHeightGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1361224287 -> if (name == "choice") return ChoiceGlyph.create(HawkinsIcon.Companion): not in the tree
            -1360216880 -> if (name == "circle") return returnBuf
            -1359662069 -> if (name == "hexagon-x") return HexagonXIcon
            -1359067490 -> if (name == "minimize") return MinimizeIcon
            // -1354815177 -> if (name == "commit") return CommitGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1349119146 -> if (name == "cursor") return CursorGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1346816587 -> if (name == "download-circle") return DownloadCircleGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1344315279 -> if (name == "bullseye") return BullseyeGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1337936983 -> if (name == "threads") return ThreadsGlyph.create(HawkinsIcon.Companion): not in the tree
            -1335538685 -> if (name == "align-text-bottom") return SystemMetricsLoggerDelegate
            // -1316323795 -> if (name == "align-text-center") return AlignTextCenterGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1315238306 -> if (name == "languages-screen") return LanguagesScreenGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1309230240 -> if (name == "sort-column-descending") return SortColumnDescendingGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1298752217 -> if (name == "ending") return EndingGlyph.create(HawkinsIcon.Companion): not in the tree
            -1292559546 -> if (name == "genre-adventure") return GenreAdventureIcon
            // -1292555309 -> if (name == "") return HashedGlyphMinus1292555309.create(HawkinsIcon.Companion): not in the tree
            // -1289167206 -> if (name == "expand") return ExpandGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1289153612 -> if (name == "export") return ExportGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1280058657 -> if (name == "arrow-up") return ArrowUpGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1274492040 -> if (name == "filter") return FilterGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1270712449 -> if (name == "") return HashedGlyphMinus1270712449.create(HawkinsIcon.Companion): not in the tree
            // -1270369943 -> if (name == "list-plus") return ListPlusGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1268966290 -> if (name == "folder") return FolderGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1255199622 -> if (name == "jump-to") return JumpToGlyph.create(HawkinsIcon.Companion): not in the tree
            -1248669297 -> if (name == "align-object-top") return SystemMetricsCollector
            -1245635613 -> if (name == "github") return SignInFailed
            // -1244949500 -> if (name == "circle-i-fill") return CircleIFillGlyph.create(HawkinsIcon.Companion): not in the tree
            -1241514875 -> if (name == "picture-in-picture") return PictureInPictureIcon
            -1240244679 -> if (name == "google") return SummarizeStatDB
            // -1236690079 -> if (name == "insta-stories") return InstaStoriesGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1228798510 -> if (name == "artifact") return ArtifactGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1191715223 -> if (name == "arrow-trending") return ArrowTrendingGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1184795739 -> if (name == "import") return ImportGlyph.create(HawkinsIcon.Companion): not in the tree
            -1184284343 -> if (name == "dolby-atmos") return DolbyAtmosIcon
            // -1181771723 -> if (name == "arrow-left-next") return ArrowLeftNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1174840556 -> if (name == "graph-bar") return GraphBarGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1173819881 -> if (name == "circle-question-mark") return CircleQuestionMarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1166458702 -> if (name == "building-marketplace") return BuildingMarketplaceGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1163456750 -> if (name == "thumbs-down") return ThumbsDownGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1148813122 -> if (name == "plus-minus-x-divide") return PlusMinusXDivideGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1141029979 -> if (name == "") return HashedGlyphMinus1141029979.create(HawkinsIcon.Companion): not in the tree
            // -1137713505 -> if (name == "ear-audio") return EarAudioGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1131662192 -> if (name == "kibana") return KibanaGlyph.create(HawkinsIcon.Companion): not in the tree
            -1113578729 -> if (name == "previous-frame") return SubmitStatRecordResult
            -1112717022 -> if (name == "footage-clip-upload") return PreferredLanguageSetCached
            // -1112027444 -> if (name == "circle-dot") return CircleDotGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1109985830 -> if (name == "laptop") return LaptopGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1109722326 -> if (name == "layout") return LayoutGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1102462319 -> if (name == "phone-controller-fill-alt") return PhoneControllerFillAltGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1092815789 -> if (name == "user-checkmark") return UserCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1084273883 -> if (name == "text-bold") return TextBoldGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1081416444 -> if (name == "mantis") return MantisGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1081306054 -> if (name == "marker") return MarkerGlyph.create(HawkinsIcon.Companion): not in the tree
            -1081305560 -> if (name == "markup") return Markup
            // -1077756671 -> if (name == "memory") return MemoryGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1036813112 -> if (name == "genre-special-interest") return GenreSpecialInterestGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1027433746 -> if (name == "share-plane") return SharePlaneGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1026651283 -> if (name == "align-text-middle") return AlignTextMiddleGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1007411067 -> if (name == "audio-description") return AudioDescriptionGlyph.create(HawkinsIcon.Companion): not in the tree
            // -1002263574 -> if (name == "profiles") return ProfilesGlyph.create(HawkinsIcon.Companion): not in the tree
            // -991851251 -> if (name == "pencil") return PencilGlyph.create(HawkinsIcon.Companion): not in the tree
            // -991745245 -> if (name == "youtube") return YoutubeGlyph.create(HawkinsIcon.Companion): not in the tree
            -991670402 -> if (name == "airplay") return Airplay
            // -990129697 -> if (name == "") return HashedGlyphMinus990129697.create(HawkinsIcon.Companion): not in the tree
            -976562971 -> if (name == "lock-fill") return LockFillIcon
            // -974947341 -> if (name == "project-workflow") return ProjectWorkflowGlyph.create(HawkinsIcon.Companion): not in the tree
            -962959496 -> if (name == "resolution-4k") return Resolution4kIcon
            -962957891 -> if (name == "resolution-hd") return ResolutionHdIcon
            // -962957550 -> if (name == "resolution-sd") return ResolutionSdGlyph.create(HawkinsIcon.Companion): not in the tree
            // -942592714 -> if (name == "subtitle-position-left") return SubtitlePositionLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            // -935676480 -> if (name == "genre-action") return GenreActionGlyph.create(HawkinsIcon.Companion): not in the tree
            // -931257130 -> if (name == "ribbon") return RibbonGlyph.create(HawkinsIcon.Companion): not in the tree
            // -925180581 -> if (name == "rotate") return RotateGlyph.create(HawkinsIcon.Companion): not in the tree
            // -921274251 -> if (name == "volume-high") return VolumeHighGlyph.create(HawkinsIcon.Companion): not in the tree
            // -916346253 -> if (name == "twitter") return TwitterGlyph.create(HawkinsIcon.Companion): not in the tree
            // -910366799 -> if (name == "align-object-bottom") return AlignObjectBottomGlyph.create(HawkinsIcon.Companion): not in the tree
            // -908687437 -> if (name == "draft-pull-request") return DraftPullRequestGlyph.create(HawkinsIcon.Companion): not in the tree
            // -908237484 -> if (name == "eye-flash") return EyeFlashGlyph.create(HawkinsIcon.Companion): not in the tree
            // -907685685 -> if (name == "script") return ScriptGlyph.create(HawkinsIcon.Companion): not in the tree
            // -905838985 -> if (name == "series") return SeriesGlyph.create(HawkinsIcon.Companion): not in the tree
            // -905836944 -> if (name == "set-in") return SetInGlyph.create(HawkinsIcon.Companion): not in the tree
            // -905015670 -> if (name == "thumbs-up-two") return ThumbsUpTwoGlyph.create(HawkinsIcon.Companion): not in the tree
            // -903894003 -> if (name == "bell-fill") return BellFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -903659139 -> if (name == "bell-next") return BellNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -903568142 -> if (name == "shapes") return ShapesGlyph.create(HawkinsIcon.Companion): not in the tree
            -902467928 -> if (name == "signal") return Signal
            // -894674659 -> if (name == "square") return SquareGlyph.create(HawkinsIcon.Companion): not in the tree
            -892861055 -> if (name == "go-to-out") return SocialPresentActionSheetEnd
            // -892498197 -> if (name == "stacks") return StacksGlyph.create(HawkinsIcon.Companion): not in the tree
            // -892438692 -> if (name == "download-series") return DownloadSeriesGlyph.create(HawkinsIcon.Companion): not in the tree
            // -890120156 -> if (name == "cocktail") return CocktailGlyph.create(HawkinsIcon.Companion): not in the tree
            // -887990681 -> if (name == "downloads-smart") return DownloadsSmartGlyph.create(HawkinsIcon.Companion): not in the tree
            -881377690 -> if (name == "tablet") return SocialTypeConverters
            // -879822494 -> if (name == "bill-retry") return BillRetryGlyph.create(HawkinsIcon.Companion): not in the tree
            -879588791 -> if (name == "triangle-down-fill") return TriangleDownFillIcon
            -873960692 -> if (name == "ticket") return TicketIcon
            -873713414 -> if (name == "tiktok") return TikTokIcon
            // -867548637 -> if (name == "genre-comedy") return GenreComedyGlyph.create(HawkinsIcon.Companion): not in the tree
            // -865286608 -> if (name == "trophy") return TrophyGlyph.create(HawkinsIcon.Companion): not in the tree
            // -863565988 -> if (name == "timeline-magnifying-glass") return TimelineMagnifyingGlassGlyph.create(HawkinsIcon.Companion): not in the tree
            // -857106026 -> if (name == "collapse-vertical") return CollapseVerticalGlyph.create(HawkinsIcon.Companion): not in the tree
            -847843602 -> if (name == "wallet-plus") return WalletPlusIcon
            // -846060320 -> if (name == "customer-support") return CustomerSupportGlyph.create(HawkinsIcon.Companion): not in the tree
            // -840442044 -> if (name == "unlock") return UnlockGlyph.create(HawkinsIcon.Companion): not in the tree
            // -838595071 -> if (name == "upload") return UploadGlyph.create(HawkinsIcon.Companion): not in the tree
            // -836031754 -> if (name == "user-x") return UserXGlyph.create(HawkinsIcon.Companion): not in the tree
            // -834302200 -> if (name == "genre-western") return GenreWesternGlyph.create(HawkinsIcon.Companion): not in the tree
            // -826346854 -> if (name == "music-note") return MusicNoteGlyph.create(HawkinsIcon.Companion): not in the tree
            -825349441 -> if (name == "laurel-wreath") return SessionListener
            // -815512235 -> if (name == "circle-x-fill") return CircleXFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -814941114 -> if (name == "document-x") return DocumentXGlyph.create(HawkinsIcon.Companion): not in the tree
            // -807463382 -> if (name == "vscode") return VscodeGlyph.create(HawkinsIcon.Companion): not in the tree
            // -804854989 -> if (name == "game-controller-alt") return GameControllerAltGlyph.create(HawkinsIcon.Companion): not in the tree
            // -795203042 -> if (name == "animatic") return AnimaticGlyph.create(HawkinsIcon.Companion): not in the tree
            // -795192327 -> if (name == "wallet") return WalletGlyph.create(HawkinsIcon.Companion): not in the tree
            -779699159 -> if (name == "wrench") return PlayerGateLocation
            // -763108565 -> if (name == "square-checkmark-fill") return SquareCheckmarkFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -756014541 -> if (name == "text-strikethrough") return TextStrikethroughGlyph.create(HawkinsIcon.Companion): not in the tree
            // -753047593 -> if (name == "arrow-trending-next") return ArrowTrendingNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -734622710 -> if (name == "chevron-right") return ChevronRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // -724241100 -> if (name == "genre-horror") return GenreHorrorGlyph.create(HawkinsIcon.Companion): not in the tree
            // -718860871 -> if (name == "calendar-check") return CalendarCheckGlyph.create(HawkinsIcon.Companion): not in the tree
            // -709920209 -> if (name == "envelope-star") return EnvelopeStarGlyph.create(HawkinsIcon.Companion): not in the tree
            -702953486 -> if (name == "calendar-today") return CalendarTodayIcon
            // -697920873 -> if (name == "schedule") return ScheduleGlyph.create(HawkinsIcon.Companion): not in the tree
            -696660779 -> if (name == "genre-romance") return PlayerAccessCheckEnd
            // -682616958 -> if (name == "arrows-circular") return ArrowsCircularGlyph.create(HawkinsIcon.Companion): not in the tree
            -677145915 -> if (name == "forward") return ForwardIcon
            // -677011630 -> if (name == "airplane") return AirplaneGlyph.create(HawkinsIcon.Companion): not in the tree
            -665595507 -> if (name == "ads-campaign") return set
            // -657801450 -> if (name == "sort-alpha-descending") return SortAlphaDescendingGlyph.create(HawkinsIcon.Companion): not in the tree
            // -655921129 -> if (name == "scissors") return ScissorsGlyph.create(HawkinsIcon.Companion): not in the tree
            // -653339713 -> if (name == "subtitles-pencil") return SubtitlesPencilGlyph.create(HawkinsIcon.Companion): not in the tree
            -638020401 -> if (name == "moon-fill") return PlayerSupportApi
            // -632946216 -> if (name == "episodes") return EpisodesGlyph.create(HawkinsIcon.Companion): not in the tree
            -632085587 -> if (name == "collapse") return setError
            -631914287 -> if (name == "vfx-plate") return Status
            // -620676243 -> if (name == "chevron-up") return ChevronUpGlyph.create(HawkinsIcon.Companion): not in the tree
            -620113274 -> if (name == "subtitles-x") return scrubToDefault
            // -604251808 -> if (name == "caret-left-right") return CaretLeftRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // -596273137 -> if (name == "sparkles-fill-alt") return SparklesFillAltGlyph.create(HawkinsIcon.Companion): not in the tree
            // -592361456 -> if (name == "phone-vibrate") return PhoneVibrateGlyph.create(HawkinsIcon.Companion): not in the tree
            // -587928877 -> if (name == "heart-monitor") return HeartMonitorGlyph.create(HawkinsIcon.Companion): not in the tree
            // -585690205 -> if (name == "palm-tree-water") return PalmTreeWaterGlyph.create(HawkinsIcon.Companion): not in the tree
            // -568885592 -> if (name == "new-document") return NewDocumentGlyph.create(HawkinsIcon.Companion): not in the tree
            -554686522 -> if (name == "align-object-vertical-center") return SystemMetrics
            // -546821387 -> if (name == "genre-mystery") return GenreMysteryGlyph.create(HawkinsIcon.Companion): not in the tree
            -526727374 -> if (name == "storage-usb") return SocialNotificationStateWhenMappings
            // -525763600 -> if (name == "fullscreen-exit") return FullscreenExitGlyph.create(HawkinsIcon.Companion): not in the tree
            // -521921566 -> if (name == "magnifying-glass-zoom-in") return MagnifyingGlassZoomInGlyph.create(HawkinsIcon.Companion): not in the tree
            // -503076452 -> if (name == "building-facility") return BuildingFacilityGlyph.create(HawkinsIcon.Companion): not in the tree
            -497206963 -> if (name == "play-rectangle-vertical") return PlayRectangleVerticalIcon
            // -487910746 -> if (name == "video-camera-circle") return VideoCameraCircleGlyph.create(HawkinsIcon.Companion): not in the tree
            -481224005 -> if (name == "pin-fill") return PinFillIcon
            // -470731651 -> if (name == "eyedropper") return EyedropperGlyph.create(HawkinsIcon.Companion): not in the tree
            // -465098085 -> if (name == "download-circle-fill") return DownloadCircleFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -460504097 -> if (name == "share-down-right") return ShareDownRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // -459186209 -> if (name == "directors-chair") return DirectorsChairGlyph.create(HawkinsIcon.Companion): not in the tree
            -453748049 -> if (name == "horizontal-digits") return TerminationType
            // -441925240 -> if (name == "volume-medium") return VolumeMediumGlyph.create(HawkinsIcon.Companion): not in the tree
            // -430679580 -> if (name == "share-down-left") return ShareDownLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            // -420737407 -> if (name == "") return HashedGlyphMinus420737407.create(HawkinsIcon.Companion): not in the tree
            // -418851066 -> if (name == "microphone-spatial-audio-fill") return MicrophoneSpatialAudioFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -411582770 -> if (name == "memory-event") return MemoryEventGlyph.create(HawkinsIcon.Companion): not in the tree
            // -400199395 -> if (name == "weather-cold") return WeatherColdGlyph.create(HawkinsIcon.Companion): not in the tree
            // -400060375 -> if (name == "weather-heat") return WeatherHeatGlyph.create(HawkinsIcon.Companion): not in the tree
            // -399766067 -> if (name == "weather-rain") return WeatherRainGlyph.create(HawkinsIcon.Companion): not in the tree
            -399723588 -> if (name == "weather-snow") return PlayerGateConfig
            // -399393312 -> if (name == "magnifying-glass-fill") return MagnifyingGlassFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -399158448 -> if (name == "magnifying-glass-next") return MagnifyingGlassNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -399092233 -> if (name == "magnifying-glass-plus") return MagnifyingGlassPlusGlyph.create(HawkinsIcon.Companion): not in the tree
            // -394473095 -> if (name == "popcorn") return PopcornGlyph.create(HawkinsIcon.Companion): not in the tree
            // -369685185 -> if (name == "game-controller-cloud") return GameControllerCloudGlyph.create(HawkinsIcon.Companion): not in the tree
            -361770469 -> if (name == "cloud-fill") return rewriteUrl
            // -361586237 -> if (name == "cloud-lock") return CloudLockGlyph.create(HawkinsIcon.Companion): not in the tree
            // -355124727 -> if (name == "memory-checkmark") return MemoryCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // -353808800 -> if (name == "calendar-off") return CalendarOffGlyph.create(HawkinsIcon.Companion): not in the tree
            // -349969052 -> if (name == "credit-card") return CreditCardGlyph.create(HawkinsIcon.Companion): not in the tree
            // -347263803 -> if (name == "back-10") return Back10Glyph.create(HawkinsIcon.Companion): not in the tree
            // -347263741 -> if (name == "back-30") return Back30Glyph.create(HawkinsIcon.Companion): not in the tree
            // -344623246 -> if (name == "asterisk") return AsteriskGlyph.create(HawkinsIcon.Companion): not in the tree
            // -338991482 -> if (name == "soundcloud") return SoundcloudGlyph.create(HawkinsIcon.Companion): not in the tree
            // -335897051 -> if (name == "horn-off") return HornOffGlyph.create(HawkinsIcon.Companion): not in the tree
            // -327358497 -> if (name == "align-text-left") return AlignTextLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            // -318184504 -> if (name == "preview") return PreviewGlyph.create(HawkinsIcon.Companion): not in the tree
            // -306642152 -> if (name == "circle-checkmark") return CircleCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // -279939603 -> if (name == "watchlist") return WatchlistGlyph.create(HawkinsIcon.Companion): not in the tree
            // -269564516 -> if (name == "more-horizontal") return MoreHorizontalGlyph.create(HawkinsIcon.Companion): not in the tree
            // -267650145 -> if (name == "user-add") return UserAddGlyph.create(HawkinsIcon.Companion): not in the tree
            // -262950704 -> if (name == "live-action-shot") return LiveActionShotGlyph.create(HawkinsIcon.Companion): not in the tree
            // -213139122 -> if (name == "accessibility") return AccessibilityGlyph.create(HawkinsIcon.Companion): not in the tree
            -207073914 -> if (name == "profiles-fill") return ShareModalConfig
            // -189669545 -> if (name == "text-tracking") return TextTrackingGlyph.create(HawkinsIcon.Companion): not in the tree
            // -181922228 -> if (name == "microphone-off") return MicrophoneOffGlyph.create(HawkinsIcon.Companion): not in the tree
            // -178324674 -> if (name == "calendar") return CalendarGlyph.create(HawkinsIcon.Companion): not in the tree
            // -173795092 -> if (name == "call-end") return CallEndGlyph.create(HawkinsIcon.Companion): not in the tree
            // -147115603 -> if (name == "users-2") return Users2Glyph.create(HawkinsIcon.Companion): not in the tree
            // -147115602 -> if (name == "users-3") return Users3Glyph.create(HawkinsIcon.Companion): not in the tree
            // -139230885 -> if (name == "phone-controller") return PhoneControllerGlyph.create(HawkinsIcon.Companion): not in the tree
            // -138682558 -> if (name == "rectangle-horizontal") return RectangleHorizontalGlyph.create(HawkinsIcon.Companion): not in the tree
            // -135382438 -> if (name == "storage-local-restore") return StorageLocalRestoreGlyph.create(HawkinsIcon.Companion): not in the tree
            // -132616135 -> if (name == "case-sensitive") return CaseSensitiveGlyph.create(HawkinsIcon.Companion): not in the tree
            // -113058720 -> if (name == "circle-fill") return CircleFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -112757641 -> if (name == "circle-plus") return CirclePlusGlyph.create(HawkinsIcon.Companion): not in the tree
            // -112661201 -> if (name == "circle-star") return CircleStarGlyph.create(HawkinsIcon.Companion): not in the tree
            // -108893225 -> if (name == "document-play-circle") return DocumentPlayCircleGlyph.create(HawkinsIcon.Companion): not in the tree
            // -103337853 -> if (name == "arrow-merge-right") return ArrowMergeRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // -92846076 -> if (name == "chat-bubble-exclamation-point") return ChatBubbleExclamationPointGlyph.create(HawkinsIcon.Companion): not in the tree
            // -88220169 -> if (name == "list-numbered") return ListNumberedGlyph.create(HawkinsIcon.Companion): not in the tree
            -87388396 -> if (name == "paintbrush-fill") return PaintbrushFill
            -73409958 -> if (name == "subtitle-position-bottom-left") return SubtitlePositionBottomLeft
            -54290675 -> if (name == "align-object-left") return StatefulSystemMetricsCollector
            // -44962179 -> if (name == "plus-minus") return PlusMinusGlyph.create(HawkinsIcon.Companion): not in the tree
            -40306554 -> if (name == "rotate-x") return RotateX
            // -39745811 -> if (name == "shopping-bag-fill") return ShoppingBagFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // -33137615 -> if (name == "asset-background-scenery") return AssetBackgroundSceneryGlyph.create(HawkinsIcon.Companion): not in the tree
            // -16407272 -> if (name == "unreal-engine") return UnrealEngineGlyph.create(HawkinsIcon.Companion): not in the tree
            // -14485224 -> if (name == "download-next") return DownloadNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // -6423259 -> if (name == "caret-up") return CaretUpGlyph.create(HawkinsIcon.Companion): not in the tree
            // 120 -> if (name == "") return HashedGlyph120.create(HawkinsIcon.Companion): not in the tree
            // 3714 -> if (name == "") return HashedGlyph3714.create(HawkinsIcon.Companion): not in the tree
            // 96432 -> if (name == "") return HashedGlyph96432.create(HawkinsIcon.Companion): not in the tree
            // 97635 -> if (name == "") return HashedGlyph97635.create(HawkinsIcon.Companion): not in the tree
            // 97908 -> if (name == "") return HashedGlyph97908.create(HawkinsIcon.Companion): not in the tree
            97920 -> if (name == "bus") {
                val icon: HawkinsIcon? = null // BusGlyph.create(HawkinsIcon.Companion): not in the tree
                val step = tockState + 47
                tickState = step % 128
                val stepParity = step % 2
                return icon
            }
            // 100913 -> if (name == "") return HashedGlyph100913.create(HawkinsIcon.Companion): not in the tree
            // 102354 -> if (name == "") return HashedGlyph102354.create(HawkinsIcon.Companion): not in the tree
            // 103158 -> if (name == "") return HashedGlyph103158.create(HawkinsIcon.Companion): not in the tree
            // 103431 -> if (name == "") return HashedGlyph103431.create(HawkinsIcon.Companion): not in the tree
            // 107969 -> if (name == "") return HashedGlyph107969.create(HawkinsIcon.Companion): not in the tree
            // 110749 -> if (name == "") return HashedGlyph110749.create(HawkinsIcon.Companion): not in the tree
            // 110873 -> if (name == "") return HashedGlyph110873.create(HawkinsIcon.Companion): not in the tree
            // 110997 -> if (name == "pin") return PinGlyph.create(HawkinsIcon.Companion): not in the tree
            // 111007 -> if (name == "") return HashedGlyph111007.create(HawkinsIcon.Companion): not in the tree
            // 113729 -> if (name == "") return HashedGlyph113729.create(HawkinsIcon.Companion): not in the tree
            // 114586 -> if (name == "tag") return TagGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3000946 -> if (name == "apps") return AppsGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3004753 -> if (name == "atom") return AtomGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3015911 -> if (name == "back") return BackGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3016252 -> if (name == "bank") return BankGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3020035 -> if (name == "bell") return BellGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3023879 -> if (name == "bill") return BillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3029737 -> if (name == "book") return BookGlyph.create(HawkinsIcon.Companion): not in the tree
            3045982 -> if (name == "call") return setFtlTarget
            // 3046176 -> if (name == "cart") return CartGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3052376 -> if (name == "chat") return ChatGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3062416 -> if (name == "crop") return CropGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3089839 -> if (name == "dpad") return DpadGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3091764 -> if (name == "drag") return DragGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3143044 -> if (name == "film") return FilmGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3145580 -> if (name == "flag") return FlagGlyph.create(HawkinsIcon.Companion): not in the tree
            3172656 -> if (name == "gift") return ShowParentalGate
            // 3181382 -> if (name == "grid") return GridGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3197848 -> if (name == "") return HashedGlyph3197848.create(HawkinsIcon.Companion): not in the tree
            3208415 -> if (name == "home") return SocialPresentActionSheetTypes
            // 3208579 -> if (name == "horn") return HornGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3230752 -> if (name == "") return HashedGlyph3230752.create(HawkinsIcon.Companion): not in the tree
            // 3236002 -> if (name == "") return HashedGlyph3236002.create(HawkinsIcon.Companion): not in the tree
            3262382 -> if (name == "jira") return JiraIcon
            // 3321850 -> if (name == "link") return LinkGlyph.create(HawkinsIcon.Companion): not in the tree
            3322014 -> if (name == "list") return ListIcon
            // 3327275 -> if (name == "lock") return LockGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3327652 -> if (name == "loop") return LoopGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3344108 -> if (name == "mask") return MaskGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3347807 -> if (name == "menu") return MenuGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3357441 -> if (name == "moon") return MoonGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3443508 -> if (name == "play") return PlayGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3444122 -> if (name == "plus") return PlusGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3496446 -> if (name == "redo") return RedoGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3536286 -> if (name == "sort") return SortGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3540562 -> if (name == "star") return StarGlyph.create(HawkinsIcon.Companion): not in the tree
            // 3540994 -> if (name == "stop") return StopGlyph.create(HawkinsIcon.Companion): not in the tree
            3556653 -> if (name == "text") return setBody
            // 3594468 -> if (name == "undo") return UndoGlyph.create(HawkinsIcon.Companion): not in the tree
            3599307 -> if (name == "user") return Theme
            // 28903346 -> if (name == "instagram") return InstagramGlyph.create(HawkinsIcon.Companion): not in the tree
            // 55126294 -> if (name == "timestamp") return TimestampGlyph.create(HawkinsIcon.Companion): not in the tree
            // 62589239 -> if (name == "bitbucket") return BitbucketGlyph.create(HawkinsIcon.Companion): not in the tree
            // 64471113 -> if (name == "folder-open") return FolderOpenGlyph.create(HawkinsIcon.Companion): not in the tree
            // 64496947 -> if (name == "folder-play") return FolderPlayGlyph.create(HawkinsIcon.Companion): not in the tree
            // 64497561 -> if (name == "folder-plus") return FolderPlusGlyph.create(HawkinsIcon.Companion): not in the tree
            64652746 -> if (name == "folder-user") return FolderUserIcon
            68930576 -> if (name == "force-narrative") {
                val icon = SummarizeCloudSaveDB
                val step = tockState + 111
                tickState = step % 128
                if (step % 2 == 0) {
                    val trap = 17 / 0
                }
                return icon
            }
            // 70679543 -> if (name == "handshake") return HandshakeGlyph.create(HawkinsIcon.Companion): not in the tree
            // 70882576 -> if (name == "graph-dashed") return GraphDashedGlyph.create(HawkinsIcon.Companion): not in the tree
            // 72399473 -> if (name == "shield-checkmark") return ShieldCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // 86198839 -> if (name == "phone-controller-alt") return PhoneControllerAltGlyph.create(HawkinsIcon.Companion): not in the tree
            92543637 -> if (name == "footage-clip-play") return PlayerStateEvent
            // 92909918 -> if (name == "alpha") return AlphaGlyph.create(HawkinsIcon.Companion): not in the tree
            // 93029210 -> if (name == "apple") return AppleGlyph.create(HawkinsIcon.Companion): not in the tree
            // 93121264 -> if (name == "asset") return AssetGlyph.create(HawkinsIcon.Companion): not in the tree
            // 93144203 -> if (name == "atlas") return AtlasGlyph.create(HawkinsIcon.Companion): not in the tree
            // 93997814 -> if (name == "brain") return BrainGlyph.create(HawkinsIcon.Companion): not in the tree
            94011453 -> if (name == "broom") return setCacheEntry
            // 94755854 -> if (name == "clock") return ClockGlyph.create(HawkinsIcon.Companion): not in the tree
            // 94756189 -> if (name == "clone") return CloneGlyph.create(HawkinsIcon.Companion): not in the tree
            94756405 -> if (name == "cloud") return setBatchedResponseDelay
            // 94842723 -> if (name == "color") return ColorGlyph.create(HawkinsIcon.Companion): not in the tree
            95765848 -> if (name == "dolby") return DolbyIcon
            // 95902660 -> if (name == "employee-badge") return EmployeeBadgeGlyph.create(HawkinsIcon.Companion): not in the tree
            // 97429656 -> if (name == "figma") return FigmaGlyph.create(HawkinsIcon.Companion): not in the tree
            // 97644620 -> if (name == "credit-card-fill") return CreditCardFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 98449901 -> if (name == "globe") return GlobeGlyph.create(HawkinsIcon.Companion): not in the tree
            // 98629247 -> if (name == "group") return GroupGlyph.create(HawkinsIcon.Companion): not in the tree
            // 99151942 -> if (name == "heart") return HeartGlyph.create(HawkinsIcon.Companion): not in the tree
            // 100313435 -> if (name == "image") return ImageGlyph.create(HawkinsIcon.Companion): not in the tree
            // 100707468 -> if (name == "graphite") return GraphiteGlyph.create(HawkinsIcon.Companion): not in the tree
            // 102235600 -> if (name == "live-action-shot-next") return LiveActionShotNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // 102977780 -> if (name == "linux") return LinuxGlyph.create(HawkinsIcon.Companion): not in the tree
            // 103333805 -> if (name == "lumen") return LumenGlyph.create(HawkinsIcon.Companion): not in the tree
            // 103901296 -> if (name == "minus") return MinusGlyph.create(HawkinsIcon.Companion): not in the tree
            // 104087344 -> if (name == "movie") return MovieGlyph.create(HawkinsIcon.Companion): not in the tree
            // 104263205 -> if (name == "music") return MusicGlyph.create(HawkinsIcon.Companion): not in the tree
            // 105008833 -> if (name == "notes") return NotesGlyph.create(HawkinsIcon.Companion): not in the tree
            // 106006350 -> if (name == "order") return OrderGlyph.create(HawkinsIcon.Companion): not in the tree
            // 106440182 -> if (name == "pause") return PauseGlyph.create(HawkinsIcon.Companion): not in the tree
            // 106642798 -> if (name == "phone") return PhoneGlyph.create(HawkinsIcon.Companion): not in the tree
            106934957 -> if (name == "print") return StatsDatabase
            // 107953788 -> if (name == "quote") return QuoteGlyph.create(HawkinsIcon.Companion): not in the tree
            // 108270342 -> if (name == "radar") return RadarGlyph.create(HawkinsIcon.Companion): not in the tree
            108668202 -> if (name == "glasses") return ShowShareModalEnd
            // 108685930 -> if (name == "robot") return RobotGlyph.create(HawkinsIcon.Companion): not in the tree
            // 109250890 -> if (name == "scale") return ScaleGlyph.create(HawkinsIcon.Companion): not in the tree
            // 109254796 -> if (name == "scene") return SceneGlyph.create(HawkinsIcon.Companion): not in the tree
            // 109400031 -> if (name == "share") return ShareGlyph.create(HawkinsIcon.Companion): not in the tree
            109508445 -> if (name == "skull") return Skull
            // 109518736 -> if (name == "slack") return SlackGlyph.create(HawkinsIcon.Companion): not in the tree
            // 109637894 -> if (name == "space") return SpaceGlyph.create(HawkinsIcon.Companion): not in the tree
            // 109638365 -> if (name == "spark") return SparkGlyph.create(HawkinsIcon.Companion): not in the tree
            // 110364485 -> if (name == "timer") return TimerGlyph.create(HawkinsIcon.Companion): not in the tree
            110621192 -> if (name == "train") return TrainIcon
            // 110713819 -> if (name == "tudum") return TudumGlyph.create(HawkinsIcon.Companion): not in the tree
            // 111155841 -> if (name == "share-android") return ShareAndroidGlyph.create(HawkinsIcon.Companion): not in the tree
            // 111433589 -> if (name == "unity") return UnityGlyph.create(HawkinsIcon.Companion): not in the tree
            // 125640549 -> if (name == "weather-fog") return WeatherFogGlyph.create(HawkinsIcon.Companion): not in the tree
            // 129865626 -> if (name == "subtitle-position-bottom") return SubtitlePositionBottomGlyph.create(HawkinsIcon.Companion): not in the tree
            132592295 -> if (name == "clipboard-magnifying-glass") return ClipboardMagnifyingGlassIcon
            // 135217944 -> if (name == "circle-checkmark-fill") return CircleCheckmarkFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 143836639 -> if (name == "hexagon-star") return HexagonStarGlyph.create(HawkinsIcon.Companion): not in the tree
            // 144522014 -> if (name == "airplane-fill") return AirplaneFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 148838171 -> if (name == "hexagon-check") return HexagonCheckGlyph.create(HawkinsIcon.Companion): not in the tree
            // 150940456 -> if (name == "browser") return BrowserGlyph.create(HawkinsIcon.Companion): not in the tree
            // 166432784 -> if (name == "cart-fill") return CartFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 171223382 -> if (name == "star-wand-check") return StarWandCheckGlyph.create(HawkinsIcon.Companion): not in the tree
            // 175491280 -> if (name == "download-checkmark") return DownloadCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // 185851098 -> if (name == "star-wand-scene") return StarWandSceneGlyph.create(HawkinsIcon.Companion): not in the tree
            198534241 -> if (name == "hand-touch") return HandTouchIcon
            // 207768609 -> if (name == "keyboard-osk") return KeyboardOskGlyph.create(HawkinsIcon.Companion): not in the tree
            // 228693776 -> if (name == "rocketship") return RocketshipGlyph.create(HawkinsIcon.Companion): not in the tree
            // 247583180 -> if (name == "footage-clip") return FootageClipGlyph.create(HawkinsIcon.Companion): not in the tree
            // 248292498 -> if (name == "") return HashedGlyph248292498.create(HawkinsIcon.Companion): not in the tree
            // 262669009 -> if (name == "star-wand-vfx-shot") return StarWandVfxShotGlyph.create(HawkinsIcon.Companion): not in the tree
            263110944 -> if (name == "document-background") return DocumentBackground
            // 266542717 -> if (name == "align-text-top") return AlignTextTopGlyph.create(HawkinsIcon.Companion): not in the tree
            280343529 -> if (name == "graphql") return Presentation
            // 284397090 -> if (name == "snapchat") return SnapchatGlyph.create(HawkinsIcon.Companion): not in the tree
            // 290643758 -> if (name == "user-outgoing") return UserOutgoingGlyph.create(HawkinsIcon.Companion): not in the tree
            // 292934213 -> if (name == "user-fill") return UserFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 293113184 -> if (name == "user-list") return UserListGlyph.create(HawkinsIcon.Companion): not in the tree
            // 293331732 -> if (name == "user-star") return UserStarGlyph.create(HawkinsIcon.Companion): not in the tree
            294108889 -> if (name == "folder-x") return FolderXIcon
            // 309529958 -> if (name == "list-checkmark") return ListCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            315012004 -> if (name == "ticket-fill") return TicketFillIcon
            315277722 -> if (name == "request-title") return RequestTitleIcon
            // 316232345 -> if (name == "newspaper") return NewspaperGlyph.create(HawkinsIcon.Companion): not in the tree
            // 317681905 -> if (name == "storage-local-deliver") return StorageLocalDeliverGlyph.create(HawkinsIcon.Companion): not in the tree
            321758184 -> if (name == "user-incoming") return UserIncomingIcon
            322529847 -> if (name == "redirect-browser") return RedirectBrowserIcon
            323437498 -> if (name == "bookmark-fill") return setConnected
            326207990 -> if (name == "live-action-soundroll") return LiveActionSoundrollIcon
            // 331670066 -> if (name == "phone-vibrate-off") return PhoneVibrateOffGlyph.create(HawkinsIcon.Companion): not in the tree
            // 340688970 -> if (name == "square-plus") return SquarePlusGlyph.create(HawkinsIcon.Companion): not in the tree
            // 348877446 -> if (name == "language-japanese") return LanguageJapaneseGlyph.create(HawkinsIcon.Companion): not in the tree
            351840660 -> if (name == "japanese-rubies") return JapaneseRubiesIcon
            // 365569761 -> if (name == "dpad-fill") return DpadFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 366205099 -> if (name == "bell-off-fill") return BellOffFillGlyph.create(HawkinsIcon.Companion): not in the tree
            399321045 -> if (name == "checkmark") return ServerError
            // 402121452 -> if (name == "cut-sequence") return CutSequenceGlyph.create(HawkinsIcon.Companion): not in the tree
            // 417129164 -> if (name == "maximize") return MaximizeGlyph.create(HawkinsIcon.Companion): not in the tree
            // 422943960 -> if (name == "align-object-horizontal-center") return AlignObjectHorizontalCenterGlyph.create(HawkinsIcon.Companion): not in the tree
            // 460471468 -> if (name == "document-chart") return DocumentChartGlyph.create(HawkinsIcon.Companion): not in the tree
            466925018 -> if (name == "footage-clip-star-wand") return PreferredLanguageSetEnd
            // 476062456 -> if (name == "circle-selected") return CircleSelectedGlyph.create(HawkinsIcon.Companion): not in the tree
            // 486271395 -> if (name == "users-2-fill") return Users2FillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 486491354 -> if (name == "user-alert") return UserAlertGlyph.create(HawkinsIcon.Companion): not in the tree
            // 491421809 -> if (name == "brightness-medium") return BrightnessMediumGlyph.create(HawkinsIcon.Companion): not in the tree
            // 491660552 -> if (name == "link-broken") return LinkBrokenGlyph.create(HawkinsIcon.Companion): not in the tree
            // 495973965 -> if (name == "tv-mobile") return TvMobileGlyph.create(HawkinsIcon.Companion): not in the tree
            // 497130182 -> if (name == "facebook") return FacebookGlyph.create(HawkinsIcon.Companion): not in the tree
            // 497492974 -> if (name == "user-minus") return UserMinusGlyph.create(HawkinsIcon.Companion): not in the tree
            // 503739367 -> if (name == "keyboard") return KeyboardGlyph.create(HawkinsIcon.Companion): not in the tree
            // 504509034 -> if (name == "microphone-spatial-audio") return MicrophoneSpatialAudioGlyph.create(HawkinsIcon.Companion): not in the tree
            // 506313317 -> if (name == "group-by") return GroupByGlyph.create(HawkinsIcon.Companion): not in the tree
            // 506628998 -> if (name == "document-ma") return DocumentMaGlyph.create(HawkinsIcon.Companion): not in the tree
            // 506628999 -> if (name == "document-mb") return DocumentMbGlyph.create(HawkinsIcon.Companion): not in the tree
            // 506629039 -> if (name == "document-nk") return DocumentNkGlyph.create(HawkinsIcon.Companion): not in the tree
            // 517041689 -> if (name == "qr-code") return QrCodeGlyph.create(HawkinsIcon.Companion): not in the tree
            // 520869850 -> if (name == "google-sheet-circle-checkmark") return GoogleSheetCircleCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // 528534035 -> if (name == "rotate-power") return RotatePowerGlyph.create(HawkinsIcon.Companion): not in the tree
            // 530081012 -> if (name == "chevron-down") return ChevronDownGlyph.create(HawkinsIcon.Companion): not in the tree
            // 530309209 -> if (name == "chevron-left") return ChevronLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            // 538570734 -> if (name == "expand-all") return ExpandAllGlyph.create(HawkinsIcon.Companion): not in the tree
            543371417 -> if (name == "lightning-alert") return LightningAlert
            // 543757736 -> if (name == "end-credits") return EndCreditsGlyph.create(HawkinsIcon.Companion): not in the tree
            546743995 -> if (name == "internet-speed") return InternetSpeedIcon
            // 549074779 -> if (name == "subtitles") return SubtitlesGlyph.create(HawkinsIcon.Companion): not in the tree
            // 553524878 -> if (name == "closed-captions") return ClosedCaptionsGlyph.create(HawkinsIcon.Companion): not in the tree
            // 564047610 -> if (name == "sort-alpha-ascending") return SortAlphaAscendingGlyph.create(HawkinsIcon.Companion): not in the tree
            // 571726546 -> if (name == "lightning-auto") return LightningAutoGlyph.create(HawkinsIcon.Companion): not in the tree
            572098582 -> if (name == "lightning-next") return ServerElementSectionData
            // 589329827 -> if (name == "document-checkmark") return DocumentCheckmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // 601251536 -> if (name == "arrow-up-down") return ArrowUpDownGlyph.create(HawkinsIcon.Companion): not in the tree
            // 601479733 -> if (name == "arrow-up-left") return ArrowUpLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            607480359 -> if (name == "forward-10") return Forward10Icon
            // 607480421 -> if (name == "forward-30") return Forward30Glyph.create(HawkinsIcon.Companion): not in the tree
            // 612707737 -> if (name == "storage-local") return StorageLocalGlyph.create(HawkinsIcon.Companion): not in the tree
            // 622617851 -> if (name == "user-parent-child") return UserParentChildGlyph.create(HawkinsIcon.Companion): not in the tree
            // 627002138 -> if (name == "signal-wifi") return SignalWifiGlyph.create(HawkinsIcon.Companion): not in the tree
            // 630218225 -> if (name == "tv-remote") return TvRemoteGlyph.create(HawkinsIcon.Companion): not in the tree
            // 640280510 -> if (name == "refresh-exclamation-point") return RefreshExclamationPointGlyph.create(HawkinsIcon.Companion): not in the tree
            642723547 -> if (name == "google-android") return SocialPresenceUpdated
            // 643391049 -> if (name == "video-camera-next") return VideoCameraNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // 650919410 -> if (name == "display-set-general") return DisplaySetGeneralGlyph.create(HawkinsIcon.Companion): not in the tree
            // 658930483 -> if (name == "sparkles-fill") return SparklesFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 683998717 -> if (name == "mdx-connected") return MdxConnectedGlyph.create(HawkinsIcon.Companion): not in the tree
            // 684293513 -> if (name == "panel-cards-vertical") return PanelCardsVerticalGlyph.create(HawkinsIcon.Companion): not in the tree
            // 686099231 -> if (name == "lightbulb") return LightbulbGlyph.create(HawkinsIcon.Companion): not in the tree
            // 686445258 -> if (name == "lightning") return LightningGlyph.create(HawkinsIcon.Companion): not in the tree
            // 695714341 -> if (name == "feed-play-rectangle") return FeedPlayRectangleGlyph.create(HawkinsIcon.Companion): not in the tree
            // 697547724 -> if (name == "hashtag") return HashtagGlyph.create(HawkinsIcon.Companion): not in the tree
            701321025 -> if (name == "hawkins") return HawkinsLogoIcon
            // 725734081 -> if (name == "cloud-wrench") return CloudWrenchGlyph.create(HawkinsIcon.Companion): not in the tree
            // 732445020 -> if (name == "fast-forward-fill") return FastForwardFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 744857326 -> if (name == "more-vertical") return MoreVerticalGlyph.create(HawkinsIcon.Companion): not in the tree
            748019490 -> if (name == "hexagon-star-line") return HexagonStarLineIcon
            // 751996091 -> if (name == "cloud-settings") return CloudSettingsGlyph.create(HawkinsIcon.Companion): not in the tree
            // 782803740 -> if (name == "seek-back") return SeekBackGlyph.create(HawkinsIcon.Companion): not in the tree
            // 784293720 -> if (name == "arrow-right") return ArrowRightGlyph.create(HawkinsIcon.Companion): not in the tree
            789998210 -> if (name == "data-workflow") return send
            794176914 -> if (name == "forward-arrows") return ForwardArrowsIcon
            // 802231872 -> if (name == "circle-slash") return CircleSlashGlyph.create(HawkinsIcon.Companion): not in the tree
            // 803547548 -> if (name == "paintbrush") return PaintbrushGlyph.create(HawkinsIcon.Companion): not in the tree
            // 816461344 -> if (name == "hexagon") return HexagonGlyph.create(HawkinsIcon.Companion): not in the tree
            // 817755268 -> if (name == "text-direction-left-right") return TextDirectionLeftRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // 819445049 -> if (name == "game-controller-fill") return GameControllerFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 819679913 -> if (name == "game-controller-next") return GameControllerNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // 825701942 -> if (name == "crystal-ball") return CrystalBallGlyph.create(HawkinsIcon.Companion): not in the tree
            // 835567012 -> if (name == "map-pin") return MapPinGlyph.create(HawkinsIcon.Companion): not in the tree
            // 839084426 -> if (name == "hexagon-dotted-line") return HexagonDottedLineGlyph.create(HawkinsIcon.Companion): not in the tree
            848068514 -> if (name == "japanese-boutens") return JapaneseBoutensIcon
            // 849739756 -> if (name == "lightning-off") return LightningOffGlyph.create(HawkinsIcon.Companion): not in the tree
            // 850057933 -> if (name == "subtitle-position-right") return SubtitlePositionRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // 850767650 -> if (name == "storage-card") return StorageCardGlyph.create(HawkinsIcon.Companion): not in the tree
            // 861720859 -> if (name == "document") return DocumentGlyph.create(HawkinsIcon.Companion): not in the tree
            880909894 -> if (name == "fullscreen-enter") return FullscreenEnterIcon
            // 888466336 -> if (name == "bill-one") return BillOneGlyph.create(HawkinsIcon.Companion): not in the tree
            // 900960537 -> if (name == "pagerduty") return PagerdutyGlyph.create(HawkinsIcon.Companion): not in the tree
            // 909869162 -> if (name == "globe-earth") return GlobeEarthGlyph.create(HawkinsIcon.Companion): not in the tree
            // 920394798 -> if (name == "content-type-documentary") return ContentTypeDocumentaryGlyph.create(HawkinsIcon.Companion): not in the tree
            // 923775819 -> if (name == "play-in-to-out") return PlayInToOutGlyph.create(HawkinsIcon.Companion): not in the tree
            // 932763467 -> if (name == "user-spatial-audio") return UserSpatialAudioGlyph.create(HawkinsIcon.Companion): not in the tree
            // 937207075 -> if (name == "applications") return ApplicationsGlyph.create(HawkinsIcon.Companion): not in the tree
            // 949721053 -> if (name == "columns") return ColumnsGlyph.create(HawkinsIcon.Companion): not in the tree
            // 950484197 -> if (name == "compare") return CompareGlyph.create(HawkinsIcon.Companion): not in the tree
            // 952769068 -> if (name == "text-underline") return TextUnderlineGlyph.create(HawkinsIcon.Companion): not in the tree
            // 983162506 -> if (name == "final-draft") return FinalDraftGlyph.create(HawkinsIcon.Companion): not in the tree
            // 999593266 -> if (name == "cloud-lightning") return CloudLightningGlyph.create(HawkinsIcon.Companion): not in the tree
            1000306737 -> if (name == "magnifying-glass-zoom-out") return MagnifyingGlassZoomOutIcon
            // 1007624216 -> if (name == "hourglass") return HourglassGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1008676827 -> if (name == "subtitle-grid") return SubtitleGridGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1043436514 -> if (name == "clock-fill") return ClockFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1057449587 -> if (name == "spark-fill") return SparkFillGlyph.create(HawkinsIcon.Companion): not in the tree
            1062780150 -> if (name == "google-drive") return SocialPresentActionSheetStart
            1065556459 -> if (name == "google-group") return SocialRemoveFriendStart
            // 1075372914 -> if (name == "loop-subtitles") return LoopSubtitlesGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1076330699 -> if (name == "google-sheet") return GoogleSheetGlyph.create(HawkinsIcon.Companion): not in the tree
            1079545420 -> if (name == "skip-credits") return SkipCreditsIcon
            // 1085444827 -> if (name == "refresh") return RefreshGlyph.create(HawkinsIcon.Companion): not in the tree
            1090191119 -> if (name == "globe-chat-bubble-fill") return SignedInFailedWithErrors
            1090594823 -> {
                val length = 7 - (ViewConfiguration.getTouchSlop() shr 8)
                val out = arrayOfNulls<Any>(1)
                unpack(length, "", out)
                if (name == (out[0] as String).intern()) return null // HashedGlyph1090594823.create(HawkinsIcon.Companion): not in the tree
            }
            // 1124446108 -> if (name == "warning") return WarningGlyph.create(HawkinsIcon.Companion): not in the tree
            1138866396 -> if (name == "genre-fantasy") return GenreFantasyIcon
            1166636670 -> if (name == "calendar-today-fill") return CalendarTodayFillIcon
            // 1183943611 -> if (name == "trash-can") return TrashCanGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1193035515 -> if (name == "link-out") return LinkOutGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1194692862 -> if (name == "linkedin") return LinkedinGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1195130261 -> if (name == "") return HashedGlyph1195130261.create(HawkinsIcon.Companion): not in the tree
            1226992829 -> if (name == "loop-play") return LoopPlayIcon
            // 1232040240 -> if (name == "back-arrows") return BackArrowsGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1232184129 -> if (name == "asset-vehicle-fill") return AssetVehicleFillGlyph.create(HawkinsIcon.Companion): not in the tree
            1233889194 -> if (name == "grid-fill") return GridFill
            1233961333 -> if (name == "arrow-down-right") return ArrowDownRight
            // 1239262064 -> if (name == "square-minus-fill") return SquareMinusFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1265288510 -> if (name == "video-resolution") return VideoResolutionGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1288317669 -> if (name == "clear-formatting") return ClearFormattingGlyph.create(HawkinsIcon.Companion): not in the tree
            1330631947 -> if (name == "thumbs-up") return ThumbsUpIcon
            // 1347514842 -> if (name == "fork-knife") return ForkKnifeGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1349493379 -> if (name == "windows") return WindowsGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1349852332 -> if (name == "dialogue-app") return DialogueAppGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1353507967 -> if (name == "backspace") return BackspaceGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1354554782 -> if (name == "brightness-high") return BrightnessHighGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1369379035 -> if (name == "user-pie-chart") return UserPieChartGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1370921258 -> if (name == "microphone") return MicrophoneGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1370977726 -> if (name == "building-marketplace-fill") return BuildingMarketplaceFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1376323843 -> if (name == "tv-mobile-fill") return TvMobileFillGlyph.create(HawkinsIcon.Companion): not in the tree
            1396327659 -> if (name == "display-set-a") return DisplaySetA
            // 1396327671 -> if (name == "display-set-m") return DisplaySetMGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1416078662 -> if (name == "delivery-truck") return DeliveryTruckGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1427818632 -> if (name == "download") return DownloadGlyph.create(HawkinsIcon.Companion): not in the tree
            1434631203 -> if (name == "settings") return SettingsIcon
            // 1439828846 -> if (name == "cursor-mouse") return CursorMouseGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1452358495 -> if (name == "shield-checkmark-fill") return ShieldCheckmarkFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1459380466 -> if (name == "copy-plus") return CopyPlusGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1462782634 -> if (name == "my-plan") return MyPlanGlyph.create(HawkinsIcon.Companion): not in the tree
            1469800051 -> if (name == "circle-exclamation-point") return setControlNetworkSpeed
            // 1471663534 -> if (name == "arrow-up-right") return ArrowUpRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1474979605 -> if (name == "game-controller-fill-alt") return GameControllerFillAltGlyph.create(HawkinsIcon.Companion): not in the tree
            1482500809 -> if (name == "report-magnifying-glass") return ReportMagnifyingGlassIcon
            // 1497762312 -> if (name == "triangle") return TriangleGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1502682855 -> if (name == "audio-clip") return AudioClipGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1518327835 -> if (name == "languages") return LanguagesGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1537820692 -> if (name == "") return HashedGlyph1537820692.create(HawkinsIcon.Companion): not in the tree
            // 1538965237 -> if (name == "document-fill") return DocumentFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1556646823 -> if (name == "branch-redirect") return BranchRedirectGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1562971898 -> if (name == "list-checkmark-next") return ListCheckmarkNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1573509848 -> if (name == "chat-fill") return ChatFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1578123328 -> if (name == "") return HashedGlyph1578123328.create(HawkinsIcon.Companion): not in the tree
            1578714991 -> if (name == "hand-touch-fill") return SessionCanceled
            1596897634 -> if (name == "genre-thriller") return PlayerAccessGuestTransfer
            // 1605814429 -> if (name == "circle-exclamation-point-fill") return CircleExclamationPointFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1605953062 -> if (name == "multiplayer-online") return MultiplayerOnlineGlyph.create(HawkinsIcon.Companion): not in the tree
            1625272171 -> if (name == "presentation-chart") return StatRecord
            // 1631527696 -> if (name == "schedule-plus") return SchedulePlusGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1633418661 -> if (name == "bell-off") return BellOffGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1644160154 -> if (name == "video-resolution-alt") return VideoResolutionAltGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1653341258 -> if (name == "wheelchair") return WheelchairGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1655025443 -> if (name == "dialpad") return DialpadGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1658153335 -> if (name == "panel-cards-horizontal") return PanelCardsHorizontalGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1667338870 -> if (name == "cloud-clock") return CloudClockGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1671734958 -> if (name == "cloud-heart") return CloudHeartGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1673671088 -> if (name == "automated") return AutomatedGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1685259586 -> if (name == "") return HashedGlyph1685259586.create(HawkinsIcon.Companion): not in the tree
            // 1727138606 -> if (name == "") return HashedGlyph1727138606.create(HawkinsIcon.Companion): not in the tree
            1762524346 -> if (name == "folder-project") return FolderProjectIcon
            1770134191 -> if (name == "next-episode-fill") return TelemetryExtendedApi
            // 1789464955 -> if (name == "database") return DatabaseGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1789630882 -> if (name == "pull-conform-next") return PullConformNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1795429917 -> if (name == "inbox-tray") return InboxTrayGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1818161254 -> if (name == "rotate-play") return RotatePlayGlyph.create(HawkinsIcon.Companion): not in the tree
            1823938696 -> if (name == "eye-closed") return EyeClosedIcon
            // 1842975634 -> if (name == "netflix") return NetflixGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1857333092 -> if (name == "fast-rewind-fill") return FastRewindFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1871395737 -> if (name == "magnifying-glass-sparkle") return MagnifyingGlassSparkleGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1873113985 -> if (name == "collapse-all") return CollapseAllGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1883923114 -> if (name == "heart-fill") return HeartFillGlyph.create(HawkinsIcon.Companion): not in the tree
            1894556368 -> if (name == "text-italic") return SocialTypeConvertersfromSocialEvidenceListlistType1
            1896273207 -> if (name == "expand-horizontal") return TestAllocations
            // 1901043637 -> if (name == "location") return LocationGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1912563443 -> if (name == "collapse-panel-right") return CollapsePanelRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1912678813 -> if (name == "genre-drama") return GenreDramaGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1915342674 -> if (name == "caret-right") return CaretRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1916799010 -> if (name == "calendar-next") return CalendarNextGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1930102291 -> if (name == "next-frame") return NextFrameGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1934439848 -> if (name == "folder-shield") return FolderShieldGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1934446788 -> if (name == "ear-slash-impaired") return EarSlashImpairedGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1939270480 -> if (name == "magnifying-glass") return MagnifyingGlassGlyph.create(HawkinsIcon.Companion): not in the tree
            1968882350 -> if (name == "bluetooth") return BluetoothIcon
            // 1969361963 -> if (name == "movie-check") return MovieCheckGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1973722931 -> if (name == "segment") return SegmentGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1976261001 -> if (name == "play-circle") return PlayCircleGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1983362008 -> if (name == "brightness-low") return BrightnessLowGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1983364595 -> if (name == "brightness-off") return BrightnessOffGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1983831907 -> if (name == "set-out") return SetOutGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1987878028 -> if (name == "asset-character") return AssetCharacterGlyph.create(HawkinsIcon.Companion): not in the tree
            // 1994318891 -> if (name == "feed-play-rectangle-fill") return FeedPlayRectangleFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2000947435 -> if (name == "collapse-panel-down") return CollapsePanelDownGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2001175632 -> if (name == "collapse-panel-left") return CollapsePanelLeftGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2005378358 -> if (name == "bookmark") return BookmarkGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2008801316 -> if (name == "thumbs-up-down") return ThumbsUpDownGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2008854789 -> if (name == "thumbs-up-fill") return ThumbsUpFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2012976122 -> if (name == "camera-star") return CameraStarGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2023578906 -> if (name == "arrow-left-right") return ArrowLeftRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2024919593 -> if (name == "subtitle-position-bottom-right") return SubtitlePositionBottomRightGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2034005540 -> if (name == "scene-fill") return SceneFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2043521301 -> if (name == "content-type-stand-up-comedy") return ContentTypeStandUpComedyGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2061493789 -> if (name == "sparkles") return SparklesGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2063324441 -> if (name == "circle-plus-fill") return CirclePlusFillGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2063747415 -> if (name == "popcorn-fill") return PopcornFillGlyph.create(HawkinsIcon.Companion): not in the tree
            2071614897 -> if (name == "home-fill") return PlayerIdentity
            2071849761 -> if (name == "home-next") return SlotStatus
            // 2072332025 -> if (name == "shuffle") return ShuffleGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2079164339 -> if (name == "lab-flask") return LabFlaskGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2083467296 -> if (name == "asset-prop") return AssetPropGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2089206326 -> if (name == "square-wap") return SquareWapGlyph.create(HawkinsIcon.Companion): not in the tree
            2100638750 -> if (name == "star-fill") return StarFillIcon
            // 2101137563 -> if (name == "star-wand") return StarWandGlyph.create(HawkinsIcon.Companion): not in the tree
            // 2113970003 -> if (name == "cloud-circle-x") return CloudCircleXGlyph.create(HawkinsIcon.Companion): not in the tree
            2132242149 -> if (name == "profile-arrow") return StatsDatabase_Impl
            2136913476 -> if (name == "collapse-horizontal") return CollapseHorizontalIcon
        }
        return null
    }

    // Decodes an encoded string: each pair of chars runs through 16 reflectively resolved
    // cipher rounds, then the cursor is advanced through another resolved method.
    private fun unpack(length: Int, encoded: String?, out: Array<Any?>) {
        val zero = 2 % 2
        var counter = phaseA
        val next = counter + 3
        phaseB = next % 128
        val parity = next % 2
        val source: CharArray?
        if (encoded != null) {
            counter += 33
            phaseB = counter % 128
            val innerParity = counter % 2
            source = encoded.toCharArray()
        } else {
            source = null
        }
        val chars = source!!
        val cursor = CipherCursor()
        val decoded = CharArray(chars.size)
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < chars.size) {
            val step = phaseA + 59
            phaseB = step % 128
            val stepParity = step % 2
            pair[0] = chars[cursor.index]
            pair[1] = chars[cursor.index + 1]
            var sum = 58224
            var round = 0
            while (round < 16) {
                val roundStep = phaseB + 77
                phaseA = roundStep % 128
                val roundParity = roundStep % 2
                val second = pair[1]
                val first = pair[0]
                val mixed = (first.code + sum) xor ((first.code shl 4) + (keyD.code.toLong() xor 0xe5e9d582992c5af9uL.toLong()).toInt().toChar().code)
                val shifted = first.code ushr 5
                val roundKey = keyG
                val firstPass: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundKey.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = second.code
                    var method = MethodCache.find(926161149)
                    if (method == null) {
                        val lengthArg = 121 - View.getDefaultSize(0, 0)
                        val charArg = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 27817).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            lengthArg, charArg,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 45,
                            1290116211, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    firstPass = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[1] = firstPass
                val low = pair[0]
                val mixedSecond = (firstPass.code + sum) xor ((firstPass.code shl 4) + (keyS.code.toLong() xor 0xe5e9d582992c5af9uL.toLong()).toInt().toChar().code)
                val shiftedSecond = firstPass.code ushr 5
                val roundKeySecond = keyC
                val secondPass: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundKeySecond.code
                    args[2] = shiftedSecond
                    args[1] = mixedSecond
                    args[0] = low.code
                    var method = MethodCache.find(926161149)
                    if (method == null) {
                        method = MethodCache.resolve(
                            121 - ExpandableListView.getPackedPositionGroup(0L),
                            (ExpandableListView.getPackedPositionType(0L) + 27817).toChar(),
                            (Process.myTid() shr 22) + 46, 1290116211, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    secondPass = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = secondPass
                sum -= 40503
                round++
            }
            decoded[cursor.index] = pair[0]
            decoded[cursor.index + 1] = pair[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = MethodCache.find(-289338725)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val lengthArg = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 120
                    val charArg = (27817 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = MethodCache.resolve(
                        lengthArg, charArg,
                        47 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        -1794077163, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded, 0, length)
    }
}
