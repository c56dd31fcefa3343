/*
 * Builds one shared registry of 680 message keys. Each key string is paired with an integer index
 * from 0 to 679 and wrapped in one of five spec kinds: TextSpec, ButtonSpec, LinkSpec, ChipSpec or
 * IconSpec. All the work happens during class initialization, in a fixed order: the INSTANCE field
 * is created first, its constructor seeds four holder fields with empty containers, and only then
 * does the static block build every spec against that instance. After building the specs, the
 * block registers two default rules and passes the specs to register in a single call. The specs
 * are held only in static-block locals, so register is the only route by which they reach the
 * group's state.
 */
package messages;

import app.collections2.MapBase;
import app.ui.helpers.UiHelpersKt;
import holders.ValueHolder;
import ui.spec.ButtonSpec;
import ui.spec.ChipSpec;
import ui.spec.IconSpec;
import ui.spec.LinkSpec;
import spec.RangeRuleGroup;
import spec.TextSpec;
import app.pelviria.PelviRia;

/**
 * Final and extending RangeRuleGroup, so the group behaviour lives in the superclass and this
 * class supplies the data. The body declares only INSTANCE, the static initializer and the
 * constructor. The members text, register and registerDefault, and the four holder fields the
 * constructor assigns, are used without being declared here, so they are reached through
 * RangeRuleGroup. The constructor is public, and each extra call to it yields a separate group
 * with empty holders; such a group receives none of the specs, because the static block runs once
 * and registers only on INSTANCE.
 */
public final class LambdaHolder extends RangeRuleGroup {
  /**
   * Static initializers run in textual order, so this field is assigned before the static block
   * below executes. That is why INSTANCE is non-null when the block calls INSTANCE.text and passes
   * INSTANCE to the static helpers. If the block were moved above this declaration, the first
   * INSTANCE.text call would throw NullPointerException, which surfaces as
   * ExceptionInInitializerError on first use of the class. While the constructor runs inside this
   * initializer, INSTANCE itself is still null, so the constructor cannot refer to it.
   */
  public static final LambdaHolder INSTANCE = new LambdaHolder();

  static {
    // Index 0 starts the single numbering sequence shared by all five spec kinds. A text call
    // takes the index first and the key second and returns a TextSpec. Locals are named after
    // their key with every dot turned into an underscore, so
    // "android.accessibility.description.boss_profile_image" becomes
    // android_accessibility_description_boss_profile_image. The locals go out of scope when the
    // static block ends, which leaves register as the only place a spec is kept.
    TextSpec android_accessibility_description_boss_profile_image = INSTANCE.text(0, "android.accessibility.description.boss_profile_image");
    // Key strings are passed as literals, and nothing in this block checks them against any other
    // list of keys. A misspelled key therefore still produces its own spec at its own index
    // instead of failing at this point.
    TextSpec android_accessibility_description_job_onboarding_image = INSTANCE.text(1, "android.accessibility.description.job_onboarding_image");
    TextSpec android_accessibility_description_job_post_image = INSTANCE.text(2, "android.accessibility.description.job_post_image");
    // First entry built by a factory other than text. The static helpers are called unqualified
    // and take their arguments in a different order from text: the group first, then the key, then
    // the index. Index 3 sits between the text indices 2 and 4, so the spec kind never restarts or
    // skips the count. A new button entry takes the next number in the same sequence as every
    // other kind.
    ButtonSpec android_accessibility_description_login_with = button(INSTANCE, "android.accessibility.description.login_with", 3);
    // Closes the android.accessibility.description prefix: five keys at indices 0 to 4, of which
    // only login_with (index 3) is built with button.
    TextSpec android_accessibility_description_profile_image = INSTANCE.text(4, "android.accessibility.description.profile_image");
    // The four android.label.permissions.notifications keys take indices 5 to 8, in the order
    // message, negative, positive, title. The shown indices have no gaps. Inserting a key inside a
    // group like this while keeping that pattern means shifting every later index by one, whereas
    // appending with index 680 leaves all existing numbers unchanged.
    TextSpec android_label_permissions_notifications_message = INSTANCE.text(5, "android.label.permissions.notifications_message");
    TextSpec android_label_permissions_notifications_negative = INSTANCE.text(6, "android.label.permissions.notifications_negative");
    // Index 7 for the positive key follows index 6 for the negative key. The pair is ordered by
    // key text rather than by any role the two keys play.
    TextSpec android_label_permissions_notifications_positive = INSTANCE.text(7, "android.label.permissions.notifications_positive");
    TextSpec android_label_permissions_notifications_title = INSTANCE.text(8, "android.label.permissions.notifications_title");
    // The only key under common.applicant, at index 9. It is the last entry before the
    // common.button run, which starts at index 10.
    TextSpec common_applicant_jobs_done = INSTANCE.text(9, "common.applicant.jobs_done");
    // The common.button keys run from index 10 here to index 71 at view_services, 62 entries in
    // all. A key that is a prefix of another, such as accept before accept_application, sits
    // directly ahead of its longer neighbour.
    TextSpec common_button_accept = INSTANCE.text(10, "common.button.accept");
    TextSpec common_button_accept_application = INSTANCE.text(11, "common.button.accept_application");
    TextSpec common_button_agree_and_complete = INSTANCE.text(12, "common.button.agree_and_complete");
    TextSpec common_button_agree_and_continue = INSTANCE.text(13, "common.button.agree_and_continue");
    // Longer phrase-like keys such as already_have_account_sign_in are still a single path
    // segment. Their flattened local name adds no new underscores beyond those already in the key.
    TextSpec common_button_already_have_account_sign_in = INSTANCE.text(14, "common.button.already_have_account_sign_in");
    TextSpec common_button_apply = INSTANCE.text(15, "common.button.apply");
    TextSpec common_button_approve_sharing_request = INSTANCE.text(16, "common.button.approve_sharing_request");
    // The plain cancel key (17) is followed by cancel_can_not_make_it (18) and
    // cancel_sharing_request (19). All three are independent text specs with consecutive indices.
    TextSpec common_button_cancel = INSTANCE.text(17, "common.button.cancel");
    TextSpec common_button_cancel_can_not_make_it = INSTANCE.text(18, "common.button.cancel_can_not_make_it");
    TextSpec common_button_cancel_sharing_request = INSTANCE.text(19, "common.button.cancel_sharing_request");
    // Index 20 for common.button.chat precedes the chat_action subgroup, because the key chat is a
    // prefix of every chat_action key that follows.
    TextSpec common_button_chat = INSTANCE.text(20, "common.button.chat");
    // The chat_action subgroup adds one path segment and spans indices 21 to 30. Because dots are
    // flattened to underscores, a key spelled "common.button.chat.action.cancel_job" would produce
    // the same local name as this one. Two locals with the same name in one block do not compile,
    // so keys that differ only by dot versus underscore cannot both be added here under the
    // current naming.
    TextSpec common_button_chat_action_cancel_job = INSTANCE.text(21, "common.button.chat_action.cancel_job");
    TextSpec common_button_chat_action_cancel_service_order = INSTANCE.text(22, "common.button.chat_action.cancel_service_order");
    TextSpec common_button_chat_action_complete_job = INSTANCE.text(23, "common.button.chat_action.complete_job");
    TextSpec common_button_chat_action_complete_service_order = INSTANCE.text(24, "common.button.chat_action.complete_service_order");
    TextSpec common_button_chat_action_finalize_job_details = INSTANCE.text(25, "common.button.chat_action.finalize_job_details");
    TextSpec common_button_chat_action_indicate_arrival = INSTANCE.text(26, "common.button.chat_action.indicate_arrival");
    // propose_service_order (27) is the only chat_action key mentioning a proposal. The matching
    // common.chat.message.propose_service_order keys sit far later at 98 and 99, and they are
    // separate specs.
    TextSpec common_button_chat_action_propose_service_order = INSTANCE.text(27, "common.button.chat_action.propose_service_order");
    TextSpec common_button_chat_action_share_live_location = INSTANCE.text(28, "common.button.chat_action.share_live_location");
    TextSpec common_button_chat_action_share_location = INSTANCE.text(29, "common.button.chat_action.share_location");
    // Index 30 ends the chat_action subgroup. The next entry, common.button.clear at 31, returns
    // to the two-segment common.button pattern.
    TextSpec common_button_chat_action_start_job = INSTANCE.text(30, "common.button.chat_action.start_job");
    TextSpec common_button_clear = INSTANCE.text(31, "common.button.clear");
    TextSpec common_button_confirm = INSTANCE.text(32, "common.button.confirm");
    TextSpec common_button_contact_us = INSTANCE.text(33, "common.button.contact_us");
    TextSpec common_button_continue = INSTANCE.text(34, "common.button.continue");
    TextSpec common_button_create_post = INSTANCE.text(35, "common.button.create_post");
    TextSpec common_button_decline = INSTANCE.text(36, "common.button.decline");
    // decline (36) and decline_sharing_request (37) lie between common.button.decline and
    // common.button.deny. The sharing_request keys are spread through the run: approve at 16,
    // cancel at 19 and decline at 37, each placed beside its own verb.
    TextSpec common_button_decline_sharing_request = INSTANCE.text(37, "common.button.decline_sharing_request");
    TextSpec common_button_deny = INSTANCE.text(38, "common.button.deny");
    TextSpec common_button_discard = INSTANCE.text(39, "common.button.discard");
    TextSpec common_button_dont_have_account_register = INSTANCE.text(40, "common.button.dont_have_account_register");
    TextSpec common_button_edit = INSTANCE.text(41, "common.button.edit");
    TextSpec common_button_filter = INSTANCE.text(42, "common.button.filter");
    // common.button.finalize_job_details at 43 and common.button.chat_action.finalize_job_details
    // at 25 share a final segment but are distinct keys, distinct indices and distinct locals.
    TextSpec common_button_finalize_job_details = INSTANCE.text(43, "common.button.finalize_job_details");
    TextSpec common_button_finish = INSTANCE.text(44, "common.button.finish");
    // common.button.forgot_password (45) and common.label.forgot_password (343) are separate keys
    // with separate specs. Their local names differ only in the middle segment, so both compile
    // side by side.
    TextSpec common_button_forgot_password = INSTANCE.text(45, "common.button.forgot_password");
    TextSpec common_button_invite = INSTANCE.text(46, "common.button.invite");
    TextSpec common_button_login = INSTANCE.text(47, "common.button.login");
    TextSpec common_button_login_or_registration = INSTANCE.text(48, "common.button.login_or_registration");
    // common.button.next (49) and next_job_information (50) are consecutive.
    // common.label.next_service_details is a separate entry at 394 under the label prefix.
    TextSpec common_button_next = INSTANCE.text(49, "common.button.next");
    TextSpec common_button_next_job_information = INSTANCE.text(50, "common.button.next_job_information");
    TextSpec common_button_not_interested = INSTANCE.text(51, "common.button.not_interested");
    TextSpec common_button_ok = INSTANCE.text(52, "common.button.ok");
    TextSpec common_button_post_job = INSTANCE.text(53, "common.button.post_job");
    TextSpec common_button_preview_job = INSTANCE.text(54, "common.button.preview_job");
    TextSpec common_button_previous = INSTANCE.text(55, "common.button.previous");
    TextSpec common_button_register = INSTANCE.text(56, "common.button.register");
    TextSpec common_button_reject = INSTANCE.text(57, "common.button.reject");
    // The longest common.button key, at index 58. Its length has no effect on numbering; the index
    // is simply the next in sequence.
    TextSpec common_button_request_password_reset_instructions = INSTANCE.text(58, "common.button.request_password_reset_instructions");
    TextSpec common_button_reset = INSTANCE.text(59, "common.button.reset");
    TextSpec common_button_save = INSTANCE.text(60, "common.button.save");
    TextSpec common_button_select_candidates = INSTANCE.text(61, "common.button.select_candidates");
    TextSpec common_button_select_from_map = INSTANCE.text(62, "common.button.select_from_map");
    TextSpec common_button_select_location = INSTANCE.text(63, "common.button.select_location");
    TextSpec common_button_sign_in = INSTANCE.text(64, "common.button.sign_in");
    // stop_sharing at 65 is a text spec, unlike the button-built entries that close this run at 70
    // and 71.
    TextSpec common_button_stop_sharing = INSTANCE.text(65, "common.button.stop_sharing");
    TextSpec common_button_update_job = INSTANCE.text(66, "common.button.update_job");
    TextSpec common_button_upload_and_complete = INSTANCE.text(67, "common.button.upload_and_complete");
    TextSpec common_button_verify_email = INSTANCE.text(68, "common.button.verify_email");
    TextSpec common_button_view_all = INSTANCE.text(69, "common.button.view_all");
    // After 60 consecutive text entries from index 10 to 69, the common.button run closes with
    // view_jobs and view_services, both built with button at 70 and 71.
    ButtonSpec common_button_view_jobs = button(INSTANCE, "common.button.view_jobs", 70);
    ButtonSpec common_button_view_services = button(INSTANCE, "common.button.view_services", 71);
    // The common.chat.message keys span indices 72 to 103, 32 entries. This first one is text and
    // the next, action_cancelled at 73, is a button, so adjacent keys in one subgroup can use
    // different factories.
    TextSpec common_chat_message_action_accepted = INSTANCE.text(72, "common.chat.message.action_accepted");
    ButtonSpec common_chat_message_action_cancelled = button(INSTANCE, "common.chat.message.action_cancelled", 73);
    TextSpec common_chat_message_action_declined = INSTANCE.text(74, "common.chat.message.action_declined");
    // The cancel_service_order.header trio (cancelled, my_request, their_request) at 75 to 77
    // recurs for complete_service_order (79 to 81), complete (82 to 84) and finalize_details (91
    // to 93), and with started in place of the first word for start (101 to 103). In every one of
    // these trios, the their_request key is the one built with button.
    TextSpec common_chat_message_cancel_service_order_header_cancelled = INSTANCE.text(75, "common.chat.message.cancel_service_order.header.cancelled");
    TextSpec common_chat_message_cancel_service_order_header_my_request = INSTANCE.text(76, "common.chat.message.cancel_service_order.header.my_request");
    ButtonSpec common_chat_message_cancel_service_order_header_their_request = button(INSTANCE, "common.chat.message.cancel_service_order.header.their_request", 77);
    // common.chat.message.cancel.header.cancel at 78 follows the cancel_service_order keys at 75
    // to 77. Here, continuations with an underscore sit ahead of continuations with a dot, which
    // is the reverse of a plain character sort, where a dot comes before an underscore. Placing a
    // new key to match the existing order therefore takes more than sorting the strings.
    TextSpec common_chat_message_cancel_header_cancel = INSTANCE.text(78, "common.chat.message.cancel.header.cancel");
    // Same arrangement as the cancel keys: the complete_service_order trio (79 to 81) comes before
    // the complete.header trio (82 to 84).
    TextSpec common_chat_message_complete_service_order_header_completed = INSTANCE.text(79, "common.chat.message.complete_service_order.header.completed");
    TextSpec common_chat_message_complete_service_order_header_my_request = INSTANCE.text(80, "common.chat.message.complete_service_order.header.my_request");
    ButtonSpec common_chat_message_complete_service_order_header_their_request = button(INSTANCE, "common.chat.message.complete_service_order.header.their_request", 81);
    TextSpec common_chat_message_complete_header_completed = INSTANCE.text(82, "common.chat.message.complete.header.completed");
    TextSpec common_chat_message_complete_header_my_request = INSTANCE.text(83, "common.chat.message.complete.header.my_request");
    ButtonSpec common_chat_message_complete_header_their_request = button(INSTANCE, "common.chat.message.complete.header.their_request", 84);
    // common.chat.message.confirm at 85 stands alone between the complete and finalize groups,
    // with no header segment.
    TextSpec common_chat_message_confirm = INSTANCE.text(85, "common.chat.message.confirm");
    // The finalize_details_form keys occupy indices 86 to 90. Both
    // finalize_details_form.location_pin_title (88) and finalize_details.location_pin_title (94)
    // exist; their flattened locals stay distinct only because "form" adds a segment to the first.
    TextSpec common_chat_message_finalize_details_form_confirmation_button = INSTANCE.text(86, "common.chat.message.finalize_details_form.confirmation_button");
    TextSpec common_chat_message_finalize_details_form_location = INSTANCE.text(87, "common.chat.message.finalize_details_form.location");
    TextSpec common_chat_message_finalize_details_form_location_pin_title = INSTANCE.text(88, "common.chat.message.finalize_details_form.location_pin_title");
    // finalize_details_form.salary (89) and finalize_details.salary (95) are another pair with the
    // same tail under different parents, each with its own index.
    TextSpec common_chat_message_finalize_details_form_salary = INSTANCE.text(89, "common.chat.message.finalize_details_form.salary");
    TextSpec common_chat_message_finalize_details_form_title = INSTANCE.text(90, "common.chat.message.finalize_details_form.title");
    TextSpec common_chat_message_finalize_details_header_finalized = INSTANCE.text(91, "common.chat.message.finalize_details.header.finalized");
    TextSpec common_chat_message_finalize_details_header_my_request = INSTANCE.text(92, "common.chat.message.finalize_details.header.my_request");
    ButtonSpec common_chat_message_finalize_details_header_their_request = button(INSTANCE, "common.chat.message.finalize_details.header.their_request", 93);
    // Follows the finalize_details.header trio. location_pin_title (94), salary (95) and time_slot
    // (96) hang directly off finalize_details without a header segment.
    TextSpec common_chat_message_finalize_details_location_pin_title = INSTANCE.text(94, "common.chat.message.finalize_details.location_pin_title");
    TextSpec common_chat_message_finalize_details_salary = INSTANCE.text(95, "common.chat.message.finalize_details.salary");
    TextSpec common_chat_message_finalize_details_time_slot = INSTANCE.text(96, "common.chat.message.finalize_details.time_slot");
    // pick_date_and_time (97) and propose_the_price (100) sit directly under common.chat.message,
    // between keys that carry a deeper path.
    TextSpec common_chat_message_pick_date_and_time = INSTANCE.text(97, "common.chat.message.pick_date_and_time");
    // propose_service_order.header at 98 is a single key rather than a trio, unlike the cancel,
    // complete, finalize_details and start headers.
    TextSpec common_chat_message_propose_service_order_header = INSTANCE.text(98, "common.chat.message.propose_service_order.header");
    TextSpec common_chat_message_propose_service_order_pick_location = INSTANCE.text(99, "common.chat.message.propose_service_order.pick_location");
    TextSpec common_chat_message_propose_the_price = INSTANCE.text(100, "common.chat.message.propose_the_price");
    // The start trio (101 to 103) ends the common.chat.message block. Its members are my_request,
    // started and their_request, with their_request built by button.
    TextSpec common_chat_message_start_header_my_request = INSTANCE.text(101, "common.chat.message.start.header.my_request");
    TextSpec common_chat_message_start_header_started = INSTANCE.text(102, "common.chat.message.start.header.started");
    ButtonSpec common_chat_message_start_header_their_request = button(INSTANCE, "common.chat.message.start.header.their_request", 103);
    // Starts the common.exception section, indices 104 to 210, 107 keys. This is the first
    // LinkSpec, built by link with the same argument order as button: group, key, index.
    LinkSpec common_exception_already_applied_to_job_exception = link(INSTANCE, "common.exception.already_applied_to_job_exception", 104);
    ButtonSpec common_exception_apple_already_linked_exception = button(INSTANCE, "common.exception.apple_already_linked_exception", 105);
    // Link and button entries in this section alternate without a pattern visible in the key text,
    // so each key's factory must be read from its own line rather than inferred from its
    // neighbours.
    LinkSpec common_exception_boss_already_responded_to_chat_action_exception = link(INSTANCE, "common.exception.boss_already_responded_to_chat_action_exception", 106);
    ButtonSpec common_exception_cannot_activate_service_exception = button(INSTANCE, "common.exception.cannot_activate_service_exception", 107);
    LinkSpec common_exception_cannot_apply_to_own_job_exception = link(INSTANCE, "common.exception.cannot_apply_to_own_job_exception", 108);
    LinkSpec common_exception_cannot_apply_to_own_service_exception = link(INSTANCE, "common.exception.cannot_apply_to_own_service_exception", 109);
    // The longest key in the section, at index 110. It is still a single segment after
    // common.exception, so its local name is the full key with two dots flattened.
    ButtonSpec common_exception_cannot_cancel_chat_action_as_it_was_already_responded_to_exception = button(INSTANCE, "common.exception.cannot_cancel_chat_action_as_it_was_already_responded_to_exception", 110);
    ButtonSpec common_exception_cannot_cancel_job_exception = button(INSTANCE, "common.exception.cannot_cancel_job_exception", 111);
    ButtonSpec common_exception_cannot_cancel_other_chat_action = button(INSTANCE, "common.exception.cannot_cancel_other_chat_action", 112);
    LinkSpec common_exception_cannot_change_job_status_exception = link(INSTANCE, "common.exception.cannot_change_job_status_exception", 113);
    ButtonSpec common_exception_cannot_complete_job_exception = button(INSTANCE, "common.exception.cannot_complete_job_exception", 114);
    ButtonSpec common_exception_cannot_deactivate_service_exception = button(INSTANCE, "common.exception.cannot_deactivate_service_exception", 115);
    ButtonSpec common_exception_cannot_delete_job_exception = button(INSTANCE, "common.exception.cannot_delete_job_exception", 116);
    ButtonSpec common_exception_cannot_delete_service_exception = button(INSTANCE, "common.exception.cannot_delete_service_exception", 117);
    LinkSpec common_exception_cannot_edit_other_job_exception = link(INSTANCE, "common.exception.cannot_edit_other_job_exception", 118);
    LinkSpec common_exception_cannot_edit_other_service_exception = link(INSTANCE, "common.exception.cannot_edit_other_service_exception", 119);
    ButtonSpec common_exception_cannot_invite_to_other_job_exception = button(INSTANCE, "common.exception.cannot_invite_to_other_job_exception", 120);
    ButtonSpec common_exception_cannot_invite_yourself_to_own_job_exception = button(INSTANCE, "common.exception.cannot_invite_yourself_to_own_job_exception", 121);
    LinkSpec common_exception_cannot_start_job_exception = link(INSTANCE, "common.exception.cannot_start_job_exception", 122);
    // A key with an extra trailing segment: "cannot_use_same_image_exception.id" at 123 flattens
    // to ..._exception_id. A key written "cannot_use_same_image_exception_id" with an underscore
    // would map to the same local name and could not be declared alongside it.
    LinkSpec common_exception_cannot_use_same_image_exception_id = link(INSTANCE, "common.exception.cannot_use_same_image_exception.id", 123);
    LinkSpec common_exception_cannot_withdraw_job_application_exception = link(INSTANCE, "common.exception.cannot_withdraw_job_application_exception", 124);
    // The category keys at 125 and 126 are both buttons. category_not_found_exception is one of
    // several not_found keys in this section that are built with button.
    ButtonSpec common_exception_category_cannot_delete_exception = button(INSTANCE, "common.exception.category_cannot_delete_exception", 125);
    ButtonSpec common_exception_category_not_found_exception = button(INSTANCE, "common.exception.category_not_found_exception", 126);
    // The chat_action exception keys run from 127 to 131, alternating between button and link as
    // written, before the chat_message keys at 132.
    ButtonSpec common_exception_chat_action_already_canceled_exception = button(INSTANCE, "common.exception.chat_action_already_canceled_exception", 127);
    ButtonSpec common_exception_chat_action_not_cancelable_exception = button(INSTANCE, "common.exception.chat_action_not_cancelable_exception", 128);
    LinkSpec common_exception_chat_action_not_confirmed_exception = link(INSTANCE, "common.exception.chat_action_not_confirmed_exception", 129);
    ButtonSpec common_exception_chat_action_not_found_exception = button(INSTANCE, "common.exception.chat_action_not_found_exception", 130);
    LinkSpec common_exception_chat_action_type_not_applicable_for_chat_room_state_exception = link(INSTANCE, "common.exception.chat_action_type_not_applicable_for_chat_room_state_exception", 131);
    // First ChipSpec, built by chip at index 132. The entries built with chip are 132, 195 and
    // 625. Later, ChipRule.DEFAULT is registered through registerDefault; that rule shares its
    // name with this helper.
    ChipSpec common_exception_chat_message_chat_room_mismatch_exception = chip(INSTANCE, "common.exception.chat_message_chat_room_mismatch_exception", 132);
    ButtonSpec common_exception_chat_message_not_found_exception = button(INSTANCE, "common.exception.chat_message_not_found_exception", 133);
    // The .chatroom variant at 134 follows its base key at 133. The base key is built with button
    // and the variant with link, so a variant does not take its factory from its base key.
    LinkSpec common_exception_chat_message_not_found_exception_chatroom = link(INSTANCE, "common.exception.chat_message_not_found_exception.chatroom", 134);
    ButtonSpec common_exception_chat_room_archived_exception = button(INSTANCE, "common.exception.chat_room_archived_exception", 135);
    // chat_room_invalid_state_exception at 136 is a link, while its not_for_job (137) and
    // not_for_service (138) variants are both buttons.
    LinkSpec common_exception_chat_room_invalid_state_exception = link(INSTANCE, "common.exception.chat_room_invalid_state_exception", 136);
    ButtonSpec common_exception_chat_room_invalid_state_exception_not_for_job = button(INSTANCE, "common.exception.chat_room_invalid_state_exception.not_for_job", 137);
    ButtonSpec common_exception_chat_room_invalid_state_exception_not_for_service = button(INSTANCE, "common.exception.chat_room_invalid_state_exception.not_for_service", 138);
    ButtonSpec common_exception_chat_room_not_found_exception = button(INSTANCE, "common.exception.chat_room_not_found_exception", 139);
    // The service_id variant at 140 directly follows chat_room_not_found_exception at 139; both
    // are buttons.
    ButtonSpec common_exception_chat_room_not_found_exception_service_id = button(INSTANCE, "common.exception.chat_room_not_found_exception.service_id", 140);
    // The already_linked keys appear for email (141), and for apple (105), facebook (145) and
    // google (148) at their own places. All four are buttons, each placed by its provider word
    // rather than grouped together.
    ButtonSpec common_exception_email_already_linked_exception = button(INSTANCE, "common.exception.email_already_linked_exception", 141);
    ButtonSpec common_exception_email_already_taken_exception = button(INSTANCE, "common.exception.email_already_taken_exception", 142);
    ButtonSpec common_exception_email_already_verified_exception = button(INSTANCE, "common.exception.email_already_verified_exception", 143);
    // email_verification_requested_prematurely at 144 is the email counterpart of
    // password_reset_requested_prematurely at 172; both are buttons.
    ButtonSpec common_exception_email_verification_requested_prematurely_exception = button(INSTANCE, "common.exception.email_verification_requested_prematurely_exception", 144);
    ButtonSpec common_exception_facebook_already_linked_exception = button(INSTANCE, "common.exception.facebook_already_linked_exception", 145);
    // The file keys at 146 and 147 are both links and are placed directly before
    // google_already_linked at 148.
    LinkSpec common_exception_file_not_allowed_exception = link(INSTANCE, "common.exception.file_not_allowed_exception", 146);
    LinkSpec common_exception_file_too_big_exception = link(INSTANCE, "common.exception.file_too_big_exception", 147);
    ButtonSpec common_exception_google_already_linked_exception = button(INSTANCE, "common.exception.google_already_linked_exception", 148);
    // The image_not_found_exception variants take four consecutive indices: .id at 149 (button),
    // .id.type at 150 (link), .key at 151 (button) and .key.type at 152 (link). The two-level
    // suffixes flatten to _id_type and _key_type in the local names.
    ButtonSpec common_exception_image_not_found_exception_id = button(INSTANCE, "common.exception.image_not_found_exception.id", 149);
    LinkSpec common_exception_image_not_found_exception_id_type = link(INSTANCE, "common.exception.image_not_found_exception.id.type", 150);
    ButtonSpec common_exception_image_not_found_exception_key = button(INSTANCE, "common.exception.image_not_found_exception.key", 151);
    LinkSpec common_exception_image_not_found_exception_key_type = link(INSTANCE, "common.exception.image_not_found_exception.key.type", 152);
    // image_processing_failed (153) and image_too_big (154) are links placed after the
    // image_not_found variants.
    LinkSpec common_exception_image_processing_failed_exception = link(INSTANCE, "common.exception.image_processing_failed_exception", 153);
    LinkSpec common_exception_image_too_big_exception = link(INSTANCE, "common.exception.image_too_big_exception", 154);
    // image_upload_exception at 155 is the first text spec inside the exception section. Across
    // indices 104 to 210 there are ten text entries: 155, 171 and the run from 176 to 185.
    TextSpec common_exception_image_upload_exception = INSTANCE.text(155, "common.exception.image_upload_exception");
    ButtonSpec common_exception_invalid_chat_action_exception = button(INSTANCE, "common.exception.invalid_chat_action_exception", 156);
    // The invalid_chat_message_exception variants chat_action (157, link), chat_message_type (158,
    // button) and location (159, button) follow invalid_chat_action_exception at 156. No entry
    // exists for the bare invalid_chat_message_exception key.
    LinkSpec common_exception_invalid_chat_message_exception_chat_action = link(INSTANCE, "common.exception.invalid_chat_message_exception.chat_action", 157);
    ButtonSpec common_exception_invalid_chat_message_exception_chat_message_type = button(INSTANCE, "common.exception.invalid_chat_message_exception.chat_message_type", 158);
    ButtonSpec common_exception_invalid_chat_message_exception_location = button(INSTANCE, "common.exception.invalid_chat_message_exception.location", 159);
    // The job_already keys at 160 and 161 are buttons and directly precede the four
    // job_application_already keys.
    ButtonSpec common_exception_job_already_deleted_exception = button(INSTANCE, "common.exception.job_already_deleted_exception", 160);
    ButtonSpec common_exception_job_already_taken_exception = button(INSTANCE, "common.exception.job_already_taken_exception", 161);
    // The job_application_already keys accepted, denied, exists and withdrawn take indices 162 to
    // 165. All four are built with link.
    LinkSpec common_exception_job_application_already_accepted_exception = link(INSTANCE, "common.exception.job_application_already_accepted_exception", 162);
    LinkSpec common_exception_job_application_already_denied_exception = link(INSTANCE, "common.exception.job_application_already_denied_exception", 163);
    LinkSpec common_exception_job_application_already_exists_exception = link(INSTANCE, "common.exception.job_application_already_exists_exception", 164);
    LinkSpec common_exception_job_application_already_withdrawn_exception = link(INSTANCE, "common.exception.job_application_already_withdrawn_exception", 165);
    LinkSpec common_exception_job_application_not_found_exception = link(INSTANCE, "common.exception.job_application_not_found_exception", 166);
    // job_application_not_found_exception at 166 is a link, and its chat_room_id variant at 167 is
    // a button.
    ButtonSpec common_exception_job_application_not_found_exception_chat_room_id = button(INSTANCE, "common.exception.job_application_not_found_exception.chat_room_id", 167);
    ButtonSpec common_exception_job_not_found_exception = button(INSTANCE, "common.exception.job_not_found_exception", 168);
    // The live_location_sharing keys at 169 (link) and 170 (button) sit between job_not_found at
    // 168 and password_invalid at 171.
    LinkSpec common_exception_live_location_sharing_not_available_for_user_type_exception = link(INSTANCE, "common.exception.live_location_sharing_not_available_for_user_type_exception", 169);
    ButtonSpec common_exception_live_location_sharing_not_started_exception = button(INSTANCE, "common.exception.live_location_sharing_not_started_exception", 170);
    // password_invalid_exception at 171 is the second text entry in the exception section. It
    // stands between two runs of buttons.
    TextSpec common_exception_password_invalid_exception = INSTANCE.text(171, "common.exception.password_invalid_exception");
    // The password_reset keys at 172 to 175 are all buttons. The suffixes expired, not_found and
    // used at 173 to 175 recur for verification_token at 206 to 208.
    ButtonSpec common_exception_password_reset_requested_prematurely_exception = button(INSTANCE, "common.exception.password_reset_requested_prematurely_exception", 172);
    ButtonSpec common_exception_password_reset_token_expired_exception = button(INSTANCE, "common.exception.password_reset_token_expired_exception", 173);
    ButtonSpec common_exception_password_reset_token_not_found_exception = button(INSTANCE, "common.exception.password_reset_token_not_found_exception", 174);
    ButtonSpec common_exception_password_reset_token_used_exception = button(INSTANCE, "common.exception.password_reset_token_used_exception", 175);
    // The permission_denied_exception subgroup spans 176 to 186, eleven keys. The accept and deny
    // entries add a further .apply or .invite segment, so four locals end in _apply or _invite.
    TextSpec common_exception_permission_denied_exception_cannot_accept_job_application_apply = INSTANCE.text(176, "common.exception.permission_denied_exception.cannot_accept_job_application.apply");
    TextSpec common_exception_permission_denied_exception_cannot_accept_job_application_invite = INSTANCE.text(177, "common.exception.permission_denied_exception.cannot_accept_job_application.invite");
    // cannot_access_job_applications (178) and cannot_access_job_applications_count (179) are both
    // buttons, set between the accept and the deny text entries.
    ButtonSpec common_exception_permission_denied_exception_cannot_access_job_applications = button(INSTANCE, "common.exception.permission_denied_exception.cannot_access_job_applications", 178);
    ButtonSpec common_exception_permission_denied_exception_cannot_access_job_applications_count = button(INSTANCE, "common.exception.permission_denied_exception.cannot_access_job_applications_count", 179);
    TextSpec common_exception_permission_denied_exception_cannot_delete_image = INSTANCE.text(180, "common.exception.permission_denied_exception.cannot_delete_image");
    TextSpec common_exception_permission_denied_exception_cannot_deny_job_application_apply = INSTANCE.text(181, "common.exception.permission_denied_exception.cannot_deny_job_application.apply");
    TextSpec common_exception_permission_denied_exception_cannot_deny_job_application_invite = INSTANCE.text(182, "common.exception.permission_denied_exception.cannot_deny_job_application.invite");
    TextSpec common_exception_permission_denied_exception_cannot_get_job_application_status = INSTANCE.text(183, "common.exception.permission_denied_exception.cannot_get_job_application_status");
    TextSpec common_exception_permission_denied_exception_cannot_move_image = INSTANCE.text(184, "common.exception.permission_denied_exception.cannot_move_image");
    TextSpec common_exception_permission_denied_exception_not_own_job_application = INSTANCE.text(185, "common.exception.permission_denied_exception.not_own_job_application");
    // recommended_users_not_own_job at 186 closes the permission_denied subgroup and is a button,
    // unlike the text entries from 180 to 185.
    ButtonSpec common_exception_permission_denied_exception_recommended_users_not_own_job = button(INSTANCE, "common.exception.permission_denied_exception.recommended_users_not_own_job", 186);
    // The policy acceptance keys privacy_policy_not_accepted (187) and
    // terms_of_service_not_accepted (196) are both buttons. Each is placed by its first word, not
    // beside the other.
    ButtonSpec common_exception_privacy_policy_not_accepted_exception = button(INSTANCE, "common.exception.privacy_policy_not_accepted_exception", 187);
    ButtonSpec common_exception_service_already_deleted_exception = button(INSTANCE, "common.exception.service_already_deleted_exception", 188);
    ButtonSpec common_exception_service_not_found_exception = button(INSTANCE, "common.exception.service_not_found_exception", 189);
    // service_not_found_exception.chat_room_id (190) is followed by
    // service_order_not_found_exception (191) and its chat_message_id variant (192). All three are
    // buttons.
    ButtonSpec common_exception_service_not_found_exception_chat_room_id = button(INSTANCE, "common.exception.service_not_found_exception.chat_room_id", 190);
    ButtonSpec common_exception_service_order_not_found_exception = button(INSTANCE, "common.exception.service_order_not_found_exception", 191);
    ButtonSpec common_exception_service_order_not_found_exception_chat_message_id = button(INSTANCE, "common.exception.service_order_not_found_exception.chat_message_id", 192);
    // The .unknown variant at 194 follows share_live_location_updated_prematurely_exception at
    // 193; both are buttons.
    ButtonSpec common_exception_share_live_location_updated_prematurely_exception = button(INSTANCE, "common.exception.share_live_location_updated_prematurely_exception", 193);
    ButtonSpec common_exception_share_live_location_updated_prematurely_exception_unknown = button(INSTANCE, "common.exception.share_live_location_updated_prematurely_exception.unknown", 194);
    // The second of the three chip entries, at index 195, placed between two button keys.
    ChipSpec common_exception_storage_exception = chip(INSTANCE, "common.exception.storage_exception", 195);
    ButtonSpec common_exception_terms_of_service_not_accepted_exception = button(INSTANCE, "common.exception.terms_of_service_not_accepted_exception", 196);
    ButtonSpec common_exception_town_not_found_exception = button(INSTANCE, "common.exception.town_not_found_exception", 197);
    // user_access_denied_to_chatroom at 198 is a link. The user keys that follow, from 199 to 208,
    // are buttons except for the icon at 204.
    LinkSpec common_exception_user_access_denied_to_chatroom_exception = link(INSTANCE, "common.exception.user_access_denied_to_chatroom_exception", 198);
    ButtonSpec common_exception_user_already_verified_exception = button(INSTANCE, "common.exception.user_already_verified_exception", 199);
    ButtonSpec common_exception_user_email_not_verified_exception = button(INSTANCE, "common.exception.user_email_not_verified_exception", 200);
    ButtonSpec common_exception_user_not_found_exception = button(INSTANCE, "common.exception.user_not_found_exception", 201);
    // The user_not_found_exception variants password_reset_token (202) and verification_token
    // (203) follow the base key at 201; all three are buttons.
    ButtonSpec common_exception_user_not_found_exception_password_reset_token = button(INSTANCE, "common.exception.user_not_found_exception.password_reset_token", 202);
    ButtonSpec common_exception_user_not_found_exception_verification_token = button(INSTANCE, "common.exception.user_not_found_exception.verification_token", 203);
    // First IconSpec, built by icon at index 204. The three icon entries are 204, 328 and 649. No
    // default rule is registered with a name matching icon or button.
    IconSpec common_exception_user_not_registered_exception = icon(INSTANCE, "common.exception.user_not_registered_exception", 204);
    ButtonSpec common_exception_user_profile_incomplete_exception = button(INSTANCE, "common.exception.user_profile_incomplete_exception", 205);
    // The verification_token keys at 206 to 208 repeat the expired, not_found and used suffixes of
    // the password_reset_token keys at 173 to 175.
    ButtonSpec common_exception_verification_token_expired_exception = button(INSTANCE, "common.exception.verification_token_expired_exception", 206);
    ButtonSpec common_exception_verification_token_not_found_exception = button(INSTANCE, "common.exception.verification_token_not_found_exception", 207);
    ButtonSpec common_exception_verification_token_used_exception = button(INSTANCE, "common.exception.verification_token_used_exception", 208);
    ButtonSpec common_exception_web_socket_action_not_handled_exception = button(INSTANCE, "common.exception.web_socket_action_not_handled_exception", 209);
    // Closes the exception section at index 210. worker_already_responded_to_chat_action pairs by
    // wording with boss_already_responded_to_chat_action at 106; both are links.
    LinkSpec common_exception_worker_already_responded_to_chat_action_exception = link(INSTANCE, "common.exception.worker_already_responded_to_chat_action_exception", 210);
    // generic_error (211) and generic_success (212) hang directly off common without a category
    // segment. common.something_went_wrong at 616 has the same shape but is placed far later, so
    // entries are not grouped by key depth.
    TextSpec common_generic_error = INSTANCE.text(211, "common.generic_error");
    TextSpec common_generic_success = INSTANCE.text(212, "common.generic_success");
    // Starts the common.label section, indices 213 to 581, 369 keys and the largest block.
    // common.label.accept here and common.button.accept at 10 are separate specs.
    TextSpec common_label_accept = INSTANCE.text(213, "common.label.accept");
    // accept_policies at 214 is a link. The related keys common.label.registration_accept_policies
    // (508) and common.validation.must_accept_policies (640) are separate text entries.
    LinkSpec common_label_accept_policies = link(INSTANCE, "common.label.accept_policies", 214);
    TextSpec common_label_accepted = INSTANCE.text(215, "common.label.accepted");
    TextSpec common_label_account_already_exists = INSTANCE.text(216, "common.label.account_already_exists");
    TextSpec common_label_account_exists = INSTANCE.text(217, "common.label.account_exists");
    TextSpec common_label_account_not_found = INSTANCE.text(218, "common.label.account_not_found");
    TextSpec common_label_account_verified = INSTANCE.text(219, "common.label.account_verified");
    TextSpec common_label_account_verified_description = INSTANCE.text(220, "common.label.account_verified_description");
    TextSpec common_label_active = INSTANCE.text(221, "common.label.active");
    TextSpec common_label_active_ads = INSTANCE.text(222, "common.label.active_ads");
    TextSpec common_label_add_address = INSTANCE.text(223, "common.label.add_address");
    // The add_ keys run from 223 to 235 (address, images, job title, service description, service
    // title). Several of them have _label and _placeholder variants as separate indices.
    TextSpec common_label_add_address_placeholder = INSTANCE.text(224, "common.label.add_address_placeholder");
    TextSpec common_label_add_images = INSTANCE.text(225, "common.label.add_images");
    TextSpec common_label_add_images_for_your_job_post = INSTANCE.text(226, "common.label.add_images_for_your_job_post");
    TextSpec common_label_add_images_subtitle = INSTANCE.text(227, "common.label.add_images_subtitle");
    TextSpec common_label_add_job_title = INSTANCE.text(228, "common.label.add_job_title");
    TextSpec common_label_add_job_title_label = INSTANCE.text(229, "common.label.add_job_title_label");
    TextSpec common_label_add_job_title_placeholder = INSTANCE.text(230, "common.label.add_job_title_placeholder");
    TextSpec common_label_add_service_description_label = INSTANCE.text(231, "common.label.add_service_description_label");
    TextSpec common_label_add_service_description_placeholder = INSTANCE.text(232, "common.label.add_service_description_placeholder");
    TextSpec common_label_add_service_title = INSTANCE.text(233, "common.label.add_service_title");
    TextSpec common_label_add_service_title_label = INSTANCE.text(234, "common.label.add_service_title_label");
    TextSpec common_label_add_service_title_placeholder = INSTANCE.text(235, "common.label.add_service_title_placeholder");
    TextSpec common_label_address = INSTANCE.text(236, "common.label.address");
    // afternoon at 237 and enum.afternoon at 307 are different keys. The enum subgroup repeats
    // several plain label words, each with its own spec.
    TextSpec common_label_afternoon = INSTANCE.text(237, "common.label.afternoon");
    TextSpec common_label_and = INSTANCE.text(238, "common.label.and");
    TextSpec common_label_any_gender_preferences = INSTANCE.text(239, "common.label.any_gender_preferences");
    // app_version at 240 is the first button in the label section, standing between text entries
    // for and and applicant.
    ButtonSpec common_label_app_version = button(INSTANCE, "common.label.app_version", 240);
    TextSpec common_label_applicant = INSTANCE.text(241, "common.label.applicant");
    TextSpec common_label_applicants = INSTANCE.text(242, "common.label.applicants");
    TextSpec common_label_application_sent = INSTANCE.text(243, "common.label.application_sent");
    TextSpec common_label_apply_success = INSTANCE.text(244, "common.label.apply_success");
    // asap at 245 and enum.asap at 308 follow the same pattern as afternoon: one plain label and
    // one enum label per word.
    TextSpec common_label_asap = INSTANCE.text(245, "common.label.asap");
    TextSpec common_label_available_jobs = INSTANCE.text(246, "common.label.available_jobs");
    TextSpec common_label_average_rate_for_gig_services = INSTANCE.text(247, "common.label.average_rate_for_gig_services");
    TextSpec common_label_back = INSTANCE.text(248, "common.label.back");
    TextSpec common_label_camera = INSTANCE.text(249, "common.label.camera");
    TextSpec common_label_cancelled = INSTANCE.text(250, "common.label.cancelled");
    TextSpec common_label_cash_on_delivery = INSTANCE.text(251, "common.label.cash_on_delivery");
    TextSpec common_label_categories = INSTANCE.text(252, "common.label.categories");
    TextSpec common_label_chat = INSTANCE.text(253, "common.label.chat");
    TextSpec common_label_chat_messages = INSTANCE.text(254, "common.label.chat_messages");
    TextSpec common_label_chat_rooms = INSTANCE.text(255, "common.label.chat_rooms");
    // The chat.action keys at 256 to 261 add two dot segments under common.label and flatten to
    // common_label_chat_action_... locals. The proposed_time_slot title keys split by receiver
    // (260, link) and sender (261, text).
    TextSpec common_label_chat_action_agreed_time_slot_title = INSTANCE.text(256, "common.label.chat.action.agreed_time_slot_title");
    TextSpec common_label_chat_action_confirmed_time_slot_title = INSTANCE.text(257, "common.label.chat.action.confirmed_time_slot_title");
    ButtonSpec common_label_chat_action_denied_time_slot_title = button(INSTANCE, "common.label.chat.action.denied_time_slot_title", 258);
    TextSpec common_label_chat_action_finalize_job_details = INSTANCE.text(259, "common.label.chat.action.finalize_job_details");
    LinkSpec common_label_chat_action_proposed_time_slot_receiver_title = link(INSTANCE, "common.label.chat.action.proposed_time_slot_receiver_title", 260);
    TextSpec common_label_chat_action_proposed_time_slot_sender_title = INSTANCE.text(261, "common.label.chat.action.proposed_time_slot_sender_title");
    // chat.finalize_job_details (262) and chat.action.finalize_job_details (259) differ by one
    // segment, and their locals differ the same way.
    TextSpec common_label_chat_finalize_job_details = INSTANCE.text(262, "common.label.chat.finalize_job_details");
    TextSpec common_label_chat_select_job_location = INSTANCE.text(263, "common.label.chat.select_job_location");
    // chats_size at 264 is a button, placed between chat.select_job_location at 263 and close at
    // 265.
    ButtonSpec common_label_chats_size = button(INSTANCE, "common.label.chats_size", 264);
    TextSpec common_label_close = INSTANCE.text(265, "common.label.close");
    TextSpec common_label_completed = INSTANCE.text(266, "common.label.completed");
    TextSpec common_label_completed_jobs = INSTANCE.text(267, "common.label.completed_jobs");
    // completed_jobs_count at 268 is a button, while completed_jobs at 267 is text. A count
    // variant does not take its base key's factory.
    ButtonSpec common_label_completed_jobs_count = button(INSTANCE, "common.label.completed_jobs_count", 268);
    TextSpec common_label_confirmed = INSTANCE.text(269, "common.label.confirmed");
    TextSpec common_label_contact = INSTANCE.text(270, "common.label.contact");
    TextSpec common_label_copied_to_clipboard = INSTANCE.text(271, "common.label.copied_to_clipboard");
    TextSpec common_label_copy = INSTANCE.text(272, "common.label.copy");
    TextSpec common_label_create_a_service = INSTANCE.text(273, "common.label.create_a_service");
    TextSpec common_label_create_job_ads_here = INSTANCE.text(274, "common.label.create_job_ads_here");
    TextSpec common_label_created = INSTANCE.text(275, "common.label.created");
    TextSpec common_label_date = INSTANCE.text(276, "common.label.date");
    // date (276), date_and_time (277) and date_of_birth (278) are consecutive. Each also has
    // placeholder counterparts later, under common.label.placeholder and common.placeholder.
    TextSpec common_label_date_and_time = INSTANCE.text(277, "common.label.date_and_time");
    TextSpec common_label_date_of_birth = INSTANCE.text(278, "common.label.date_of_birth");
    TextSpec common_label_delete_service = INSTANCE.text(279, "common.label.delete_service");
    TextSpec common_label_denied = INSTANCE.text(280, "common.label.denied");
    TextSpec common_label_deny = INSTANCE.text(281, "common.label.deny");
    TextSpec common_label_describe_what_you_need = INSTANCE.text(282, "common.label.describe_what_you_need");
    TextSpec common_label_description = INSTANCE.text(283, "common.label.description");
    TextSpec common_label_description_placeholder = INSTANCE.text(284, "common.label.description_placeholder");
    TextSpec common_label_disable_service = INSTANCE.text(285, "common.label.disable_service");
    TextSpec common_label_dismiss = INSTANCE.text(286, "common.label.dismiss");
    // dismiss_success at 287 follows dismiss at 286 and is text like its base.
    TextSpec common_label_dismiss_success = INSTANCE.text(287, "common.label.dismiss_success");
    TextSpec common_label_display_name = INSTANCE.text(288, "common.label.display_name");
    TextSpec common_label_docs = INSTANCE.text(289, "common.label.docs");
    TextSpec common_label_duration = INSTANCE.text(290, "common.label.duration");
    TextSpec common_label_duration_in_hours = INSTANCE.text(291, "common.label.duration_in_hours");
    // duration_template at 292 is a button inside a run of duration-related text entries at 290
    // and 291.
    ButtonSpec common_label_duration_template = button(INSTANCE, "common.label.duration_template", 292);
    TextSpec common_label_early_morning = INSTANCE.text(293, "common.label.early_morning");
    TextSpec common_label_edit = INSTANCE.text(294, "common.label.edit");
    TextSpec common_label_edit_profile = INSTANCE.text(295, "common.label.edit_profile");
    TextSpec common_label_edit_service = INSTANCE.text(296, "common.label.edit_service");
    TextSpec common_label_email = INSTANCE.text(297, "common.label.email");
    TextSpec common_label_enable = INSTANCE.text(298, "common.label.enable");
    TextSpec common_label_enable_service = INSTANCE.text(299, "common.label.enable_service");
    // end_time (300) and end_time_placeholder (301) form a pair, as start_time (547) and
    // start_time_placeholder (548) do later.
    TextSpec common_label_end_time = INSTANCE.text(300, "common.label.end_time");
    TextSpec common_label_end_time_placeholder = INSTANCE.text(301, "common.label.end_time_placeholder");
    TextSpec common_label_enter_address = INSTANCE.text(302, "common.label.enter_address");
    TextSpec common_label_enter_salary = INSTANCE.text(303, "common.label.enter_salary");
    TextSpec common_label_enter_salary_placeholder = INSTANCE.text(304, "common.label.enter_salary_placeholder");
    TextSpec common_label_enter_your_email = INSTANCE.text(305, "common.label.enter_your_email");
    TextSpec common_label_enter_your_password = INSTANCE.text(306, "common.label.enter_your_password");
    // The enum subgroup spans 307 to 326, twenty text entries, with rating, gender, time and
    // price-band words.
    TextSpec common_label_enum_afternoon = INSTANCE.text(307, "common.label.enum.afternoon");
    TextSpec common_label_enum_asap = INSTANCE.text(308, "common.label.enum.asap");
    TextSpec common_label_enum_date = INSTANCE.text(309, "common.label.enum.date");
    TextSpec common_label_enum_early_morning = INSTANCE.text(310, "common.label.enum.early_morning");
    TextSpec common_label_enum_evening = INSTANCE.text(311, "common.label.enum.evening");
    TextSpec common_label_enum_female = INSTANCE.text(312, "common.label.enum.female");
    TextSpec common_label_enum_five_stars = INSTANCE.text(313, "common.label.enum.five_stars");
    TextSpec common_label_enum_flexible = INSTANCE.text(314, "common.label.enum.flexible");
    TextSpec common_label_enum_four_stars_and_above = INSTANCE.text(315, "common.label.enum.four_stars_and_above");
    TextSpec common_label_enum_male = INSTANCE.text(316, "common.label.enum.male");
    TextSpec common_label_enum_morning = INSTANCE.text(317, "common.label.enum.morning");
    TextSpec common_label_enum_negotiable = INSTANCE.text(318, "common.label.enum.negotiable");
    TextSpec common_label_enum_no_preference = INSTANCE.text(319, "common.label.enum.no_preference");
    TextSpec common_label_enum_proposed = INSTANCE.text(320, "common.label.enum.proposed");
    // Keys containing digits, such as rp_0_to_75, produce locals like
    // common_label_enum_rp_0_to_75. This compiles because Java identifiers may contain digits
    // anywhere after the first character, and every local here starts with a letter.
    TextSpec common_label_enum_rp_0_to_75 = INSTANCE.text(321, "common.label.enum.rp_0_to_75");
    TextSpec common_label_enum_rp_75_to_150 = INSTANCE.text(322, "common.label.enum.rp_75_to_150");
    TextSpec common_label_enum_rp_150_to_200 = INSTANCE.text(323, "common.label.enum.rp_150_to_200");
    // rp_above_200 at 324 ends the price-band keys. The three_stars_and_above and weekends keys at
    // 325 and 326 close the enum subgroup.
    TextSpec common_label_enum_rp_above_200 = INSTANCE.text(324, "common.label.enum.rp_above_200");
    TextSpec common_label_enum_three_stars_and_above = INSTANCE.text(325, "common.label.enum.three_stars_and_above");
    TextSpec common_label_enum_weekends = INSTANCE.text(326, "common.label.enum.weekends");
    // estimate_duration at 327 is a button. The next entry, estimated_start_end_duration at 328,
    // is the second icon.
    ButtonSpec common_label_estimate_duration = button(INSTANCE, "common.label.estimate_duration", 327);
    IconSpec common_label_estimated_start_end_duration = icon(INSTANCE, "common.label.estimated_start_end_duration", 328);
    TextSpec common_label_evening = INSTANCE.text(329, "common.label.evening");
    TextSpec common_label_female = INSTANCE.text(330, "common.label.female");
    TextSpec common_label_filter = INSTANCE.text(331, "common.label.filter");
    // common.label.filter at 331 precedes its six filter subkeys at 332 to 337, which run from
    // accepted through waiting.
    TextSpec common_label_filter_accepted = INSTANCE.text(332, "common.label.filter.accepted");
    TextSpec common_label_filter_confirmed = INSTANCE.text(333, "common.label.filter.confirmed");
    TextSpec common_label_filter_date_and_time = INSTANCE.text(334, "common.label.filter.date_and_time");
    TextSpec common_label_filter_denied = INSTANCE.text(335, "common.label.filter.denied");
    TextSpec common_label_filter_invited = INSTANCE.text(336, "common.label.filter.invited");
    TextSpec common_label_filter_waiting = INSTANCE.text(337, "common.label.filter.waiting");
    // The find_ keys at 338 to 340 sit between the filter subgroup and five_stars at 341.
    TextSpec common_label_find_and_apply_jobs = INSTANCE.text(338, "common.label.find_and_apply_jobs");
    TextSpec common_label_find_help_you_need = INSTANCE.text(339, "common.label.find_help_you_need");
    TextSpec common_label_find_services = INSTANCE.text(340, "common.label.find_services");
    TextSpec common_label_five_stars = INSTANCE.text(341, "common.label.five_stars");
    TextSpec common_label_flexible = INSTANCE.text(342, "common.label.flexible");
    TextSpec common_label_forgot_password = INSTANCE.text(343, "common.label.forgot_password");
    TextSpec common_label_forgot_password_confirmation = INSTANCE.text(344, "common.label.forgot_password_confirmation");
    TextSpec common_label_forgot_password_instructions = INSTANCE.text(345, "common.label.forgot_password_instructions");
    TextSpec common_label_four_stars_and_above = INSTANCE.text(346, "common.label.four_stars_and_above");
    TextSpec common_label_from = INSTANCE.text(347, "common.label.from");
    TextSpec common_label_full_name = INSTANCE.text(348, "common.label.full_name");
    TextSpec common_label_fush_ai = INSTANCE.text(349, "common.label.fush_ai");
    TextSpec common_label_gender = INSTANCE.text(350, "common.label.gender");
    TextSpec common_label_gender_preference = INSTANCE.text(351, "common.label.gender_preference");
    // gender_preferred at 352 is a button between gender_preference at 351 and hiring at 353.
    ButtonSpec common_label_gender_preferred = button(INSTANCE, "common.label.gender_preferred", 352);
    TextSpec common_label_hiring = INSTANCE.text(353, "common.label.hiring");
    TextSpec common_label_home = INSTANCE.text(354, "common.label.home");
    TextSpec common_label_inactive = INSTANCE.text(355, "common.label.inactive");
    TextSpec common_label_invite = INSTANCE.text(356, "common.label.invite");
    TextSpec common_label_invited = INSTANCE.text(357, "common.label.invited");
    // The job_ keys run from 358 to 372, including job_post_onboarding description and title at
    // 366 and 367.
    TextSpec common_label_job_categories = INSTANCE.text(358, "common.label.job_categories");
    TextSpec common_label_job_creation = INSTANCE.text(359, "common.label.job_creation");
    TextSpec common_label_job_date = INSTANCE.text(360, "common.label.job_date");
    TextSpec common_label_job_details = INSTANCE.text(361, "common.label.job_details");
    TextSpec common_label_job_filter = INSTANCE.text(362, "common.label.job_filter");
    TextSpec common_label_job_invitations = INSTANCE.text(363, "common.label.job_invitations");
    TextSpec common_label_job_location = INSTANCE.text(364, "common.label.job_location");
    TextSpec common_label_job_post_creation = INSTANCE.text(365, "common.label.job_post_creation");
    TextSpec common_label_job_post_onboarding_description = INSTANCE.text(366, "common.label.job_post_onboarding_description");
    TextSpec common_label_job_post_onboarding_title = INSTANCE.text(367, "common.label.job_post_onboarding_title");
    TextSpec common_label_job_summary = INSTANCE.text(368, "common.label.job_summary");
    TextSpec common_label_job_vacancy = INSTANCE.text(369, "common.label.job_vacancy");
    TextSpec common_label_jobs = INSTANCE.text(370, "common.label.jobs");
    TextSpec common_label_jobs_you_applied_to = INSTANCE.text(371, "common.label.jobs_you_applied_to");
    TextSpec common_label_jobs_you_posted = INSTANCE.text(372, "common.label.jobs_you_posted");
    TextSpec common_label_location = INSTANCE.text(373, "common.label.location");
    TextSpec common_label_location_picker = INSTANCE.text(374, "common.label.location_picker");
    TextSpec common_label_male = INSTANCE.text(375, "common.label.male");
    // matches.salary at 376 is the only key under common.label.matches. It is a button and
    // flattens to common_label_matches_salary.
    ButtonSpec common_label_matches_salary = button(INSTANCE, "common.label.matches.salary", 376);
    TextSpec common_label_max_five_images = INSTANCE.text(377, "common.label.max_five_images");
    TextSpec common_label_maximum_price = INSTANCE.text(378, "common.label.maximum_price");
    TextSpec common_label_member_since = INSTANCE.text(379, "common.label.member_since");
    TextSpec common_label_message = INSTANCE.text(380, "common.label.message");
    // The messaging subgroup at 381 to 385 adds one dot segment. Its locals start with
    // common_label_messaging_.
    TextSpec common_label_messaging_declined_share_location = INSTANCE.text(381, "common.label.messaging.declined_share_location");
    TextSpec common_label_messaging_location_is_shared = INSTANCE.text(382, "common.label.messaging.location_is_shared");
    TextSpec common_label_messaging_share_location = INSTANCE.text(383, "common.label.messaging.share_location");
    TextSpec common_label_messaging_you_are_sharing_location = INSTANCE.text(384, "common.label.messaging.you_are_sharing_location");
    TextSpec common_label_messaging_you_have_declined_share_location = INSTANCE.text(385, "common.label.messaging.you_have_declined_share_location");
    // minimum_price (386) and minimum_price_label (387) are consecutive, while maximum_price is at
    // 378.
    TextSpec common_label_minimum_price = INSTANCE.text(386, "common.label.minimum_price");
    TextSpec common_label_minimum_price_label = INSTANCE.text(387, "common.label.minimum_price_label");
    TextSpec common_label_morning = INSTANCE.text(388, "common.label.morning");
    TextSpec common_label_my_service_list = INSTANCE.text(389, "common.label.my_service_list");
    TextSpec common_label_my_services = INSTANCE.text(390, "common.label.my_services");
    TextSpec common_label_need_more_workers = INSTANCE.text(391, "common.label.need_more_workers");
    TextSpec common_label_negotiable = INSTANCE.text(392, "common.label.negotiable");
    TextSpec common_label_negotiable_label = INSTANCE.text(393, "common.label.negotiable_label");
    TextSpec common_label_next_service_details = INSTANCE.text(394, "common.label.next_service_details");
    // no_preference (395) and no_preferences (396) differ by one letter and are separate specs.
    // enum.no_preference at 319 is a third.
    TextSpec common_label_no_preference = INSTANCE.text(395, "common.label.no_preference");
    TextSpec common_label_no_preferences = INSTANCE.text(396, "common.label.no_preferences");
    TextSpec common_label_not_interested = INSTANCE.text(397, "common.label.not_interested");
    // The notification_channel keys take 398 to 407 as five description and name pairs (chat_room,
    // general, job, service, system). Only job_name (403) and service_name (405) are built with
    // button.
    TextSpec common_label_notification_channel_chat_room_description = INSTANCE.text(398, "common.label.notification_channel.chat_room_description");
    TextSpec common_label_notification_channel_chat_room_name = INSTANCE.text(399, "common.label.notification_channel.chat_room_name");
    TextSpec common_label_notification_channel_general_description = INSTANCE.text(400, "common.label.notification_channel.general_description");
    TextSpec common_label_notification_channel_general_name = INSTANCE.text(401, "common.label.notification_channel.general_name");
    TextSpec common_label_notification_channel_job_description = INSTANCE.text(402, "common.label.notification_channel.job_description");
    ButtonSpec common_label_notification_channel_job_name = button(INSTANCE, "common.label.notification_channel.job_name", 403);
    TextSpec common_label_notification_channel_service_description = INSTANCE.text(404, "common.label.notification_channel.service_description");
    ButtonSpec common_label_notification_channel_service_name = button(INSTANCE, "common.label.notification_channel.service_name", 405);
    TextSpec common_label_notification_channel_system_description = INSTANCE.text(406, "common.label.notification_channel.system_description");
    TextSpec common_label_notification_channel_system_name = INSTANCE.text(407, "common.label.notification_channel.system_name");
    // The singular notification prefix at 408 to 410 (info.coming_soon, info.verify_email,
    // warning.verify_email) is distinct from notification_channel before it and notifications
    // after it, so the three local prefixes never collide.
    TextSpec common_label_notification_info_coming_soon = INSTANCE.text(408, "common.label.notification.info.coming_soon");
    TextSpec common_label_notification_info_verify_email = INSTANCE.text(409, "common.label.notification.info.verify_email");
    TextSpec common_label_notification_warning_verify_email = INSTANCE.text(410, "common.label.notification.warning.verify_email");
    // The notifications subgroup spans 411 to 451, 41 keys. The seven action_*_message keys at 411
    // to 417 are all buttons.
    ButtonSpec common_label_notifications_action_cancelled_job_message = button(INSTANCE, "common.label.notifications.action_cancelled_job_message", 411);
    ButtonSpec common_label_notifications_action_completed_job_message = button(INSTANCE, "common.label.notifications.action_completed_job_message", 412);
    ButtonSpec common_label_notifications_action_finalized_job_details_message = button(INSTANCE, "common.label.notifications.action_finalized_job_details_message", 413);
    ButtonSpec common_label_notifications_action_indicated_arrival_message = button(INSTANCE, "common.label.notifications.action_indicated_arrival_message", 414);
    ButtonSpec common_label_notifications_action_share_live_location_message = button(INSTANCE, "common.label.notifications.action_share_live_location_message", 415);
    ButtonSpec common_label_notifications_action_share_location_message = button(INSTANCE, "common.label.notifications.action_share_location_message", 416);
    ButtonSpec common_label_notifications_action_started_job_message = button(INSTANCE, "common.label.notifications.action_started_job_message", 417);
    // attachment_message at 418 is a button, like the action messages before it.
    ButtonSpec common_label_notifications_attachment_message = button(INSTANCE, "common.label.notifications.attachment_message", 418);
    // From 419 to 436, the job_application, job_application_invite and job keys come in nine
    // message and title pairs. In each pair, the message key is built with button and the title
    // key with text.
    ButtonSpec common_label_notifications_job_application_accepted_message = button(INSTANCE, "common.label.notifications.job_application_accepted_message", 419);
    TextSpec common_label_notifications_job_application_accepted_title = INSTANCE.text(420, "common.label.notifications.job_application_accepted_title");
    ButtonSpec common_label_notifications_job_application_created_message = button(INSTANCE, "common.label.notifications.job_application_created_message", 421);
    TextSpec common_label_notifications_job_application_created_title = INSTANCE.text(422, "common.label.notifications.job_application_created_title");
    ButtonSpec common_label_notifications_job_application_denied_message = button(INSTANCE, "common.label.notifications.job_application_denied_message", 423);
    TextSpec common_label_notifications_job_application_denied_title = INSTANCE.text(424, "common.label.notifications.job_application_denied_title");
    ButtonSpec common_label_notifications_job_application_invite_accepted_message = button(INSTANCE, "common.label.notifications.job_application_invite_accepted_message", 425);
    TextSpec common_label_notifications_job_application_invite_accepted_title = INSTANCE.text(426, "common.label.notifications.job_application_invite_accepted_title");
    ButtonSpec common_label_notifications_job_application_invite_created_message = button(INSTANCE, "common.label.notifications.job_application_invite_created_message", 427);
    TextSpec common_label_notifications_job_application_invite_created_title = INSTANCE.text(428, "common.label.notifications.job_application_invite_created_title");
    ButtonSpec common_label_notifications_job_application_invite_denied_message = button(INSTANCE, "common.label.notifications.job_application_invite_denied_message", 429);
    TextSpec common_label_notifications_job_application_invite_denied_title = INSTANCE.text(430, "common.label.notifications.job_application_invite_denied_title");
    ButtonSpec common_label_notifications_job_cancelled_message = button(INSTANCE, "common.label.notifications.job_cancelled_message", 431);
    TextSpec common_label_notifications_job_cancelled_title = INSTANCE.text(432, "common.label.notifications.job_cancelled_title");
    ButtonSpec common_label_notifications_job_deleted_message = button(INSTANCE, "common.label.notifications.job_deleted_message", 433);
    TextSpec common_label_notifications_job_deleted_title = INSTANCE.text(434, "common.label.notifications.job_deleted_title");
    ButtonSpec common_label_notifications_job_updated_message = button(INSTANCE, "common.label.notifications.job_updated_message", 435);
    TextSpec common_label_notifications_job_updated_title = INSTANCE.text(436, "common.label.notifications.job_updated_title");
    // message_title at 437 is built with button, unlike the title keys in the nine pairs before
    // it.
    ButtonSpec common_label_notifications_message_title = button(INSTANCE, "common.label.notifications.message_title", 437);
    // minimum_categories_message at 438 is a button. The rating_error_message right after it, at
    // 439, is text.
    ButtonSpec common_label_notifications_minimum_categories_message = button(INSTANCE, "common.label.notifications.minimum_categories_message", 438);
    TextSpec common_label_notifications_rating_error_message = INSTANCE.text(439, "common.label.notifications.rating_error_message");
    TextSpec common_label_notifications_rating_title = INSTANCE.text(440, "common.label.notifications.rating_title");
    // The service_order_accepted keys at 441 to 444 split into boss and worker variants. Messages
    // at 441 and 442 are buttons, titles at 443 and 444 are text.
    ButtonSpec common_label_notifications_service_order_accepted_message_boss = button(INSTANCE, "common.label.notifications.service_order_accepted_message_boss", 441);
    ButtonSpec common_label_notifications_service_order_accepted_message_worker = button(INSTANCE, "common.label.notifications.service_order_accepted_message_worker", 442);
    TextSpec common_label_notifications_service_order_accepted_title_boss = INSTANCE.text(443, "common.label.notifications.service_order_accepted_title_boss");
    TextSpec common_label_notifications_service_order_accepted_title_worker = INSTANCE.text(444, "common.label.notifications.service_order_accepted_title_worker");
    // system_message_title at 445 is text, placed between the service_order and unread_messages
    // keys.
    TextSpec common_label_notifications_system_message_title = INSTANCE.text(445, "common.label.notifications.system_message_title");
    // The unread_messages message and title at 446 and 447 follow the same button-then-text
    // pattern.
    ButtonSpec common_label_notifications_unread_messages_message = button(INSTANCE, "common.label.notifications.unread_messages_message", 446);
    TextSpec common_label_notifications_unread_messages_title = INSTANCE.text(447, "common.label.notifications.unread_messages_title");
    // The worker_accepted keys at 448 to 451 close the notifications subgroup: boss message and
    // title, then worker message and title, with the messages as buttons.
    ButtonSpec common_label_notifications_worker_accepted_boss_message = button(INSTANCE, "common.label.notifications.worker_accepted_boss_message", 448);
    TextSpec common_label_notifications_worker_accepted_boss_title = INSTANCE.text(449, "common.label.notifications.worker_accepted_boss_title");
    ButtonSpec common_label_notifications_worker_accepted_worker_message = button(INSTANCE, "common.label.notifications.worker_accepted_worker_message", 450);
    TextSpec common_label_notifications_worker_accepted_worker_title = INSTANCE.text(451, "common.label.notifications.worker_accepted_worker_title");
    // offer_your_services at 452 resumes the plain single-segment label keys after the
    // notifications subgroup.
    TextSpec common_label_offer_your_services = INSTANCE.text(452, "common.label.offer_your_services");
    TextSpec common_label_ongoing = INSTANCE.text(453, "common.label.ongoing");
    TextSpec common_label_only_weekends = INSTANCE.text(454, "common.label.only_weekends");
    TextSpec common_label_optional = INSTANCE.text(455, "common.label.optional");
    TextSpec common_label_or = INSTANCE.text(456, "common.label.or");
    TextSpec common_label_order_completed = INSTANCE.text(457, "common.label.order_completed");
    TextSpec common_label_order_created = INSTANCE.text(458, "common.label.order_created");
    TextSpec common_label_order_info = INSTANCE.text(459, "common.label.order_info");
    TextSpec common_label_order_location = INSTANCE.text(460, "common.label.order_location");
    // orders_completed at 461 is a button, while order_completed at 457 is text. The two keys
    // differ only by a plural s.
    ButtonSpec common_label_orders_completed = button(INSTANCE, "common.label.orders_completed", 461);
    TextSpec common_label_other_information = INSTANCE.text(462, "common.label.other_information");
    TextSpec common_label_password = INSTANCE.text(463, "common.label.password");
    TextSpec common_label_past_jobs = INSTANCE.text(464, "common.label.past_jobs");
    TextSpec common_label_payment_method = INSTANCE.text(465, "common.label.payment_method");
    TextSpec common_label_phone_number = INSTANCE.text(466, "common.label.phone_number");
    TextSpec common_label_photos = INSTANCE.text(467, "common.label.photos");
    TextSpec common_label_pick_a_category = INSTANCE.text(468, "common.label.pick_a_category");
    // The common.label.placeholder subgroup spans 469 to 488, twenty text entries. The separate
    // common.placeholder prefix at 602 to 612 repeats several of the same words.
    TextSpec common_label_placeholder_add_address = INSTANCE.text(469, "common.label.placeholder.add_address");
    TextSpec common_label_placeholder_categories = INSTANCE.text(470, "common.label.placeholder.categories");
    TextSpec common_label_placeholder_date_of_birth = INSTANCE.text(471, "common.label.placeholder.date_of_birth");
    TextSpec common_label_placeholder_description = INSTANCE.text(472, "common.label.placeholder.description");
    TextSpec common_label_placeholder_display_name = INSTANCE.text(473, "common.label.placeholder.display_name");
    TextSpec common_label_placeholder_email = INSTANCE.text(474, "common.label.placeholder.email");
    TextSpec common_label_placeholder_full_name = INSTANCE.text(475, "common.label.placeholder.full_name");
    TextSpec common_label_placeholder_gender = INSTANCE.text(476, "common.label.placeholder.gender");
    TextSpec common_label_placeholder_job_constraint_type = INSTANCE.text(477, "common.label.placeholder.job_constraint_type");
    TextSpec common_label_placeholder_job_date_and_time = INSTANCE.text(478, "common.label.placeholder.job_date_and_time");
    TextSpec common_label_placeholder_job_description = INSTANCE.text(479, "common.label.placeholder.job_description");
    TextSpec common_label_placeholder_job_duration_in_hours = INSTANCE.text(480, "common.label.placeholder.job_duration_in_hours");
    TextSpec common_label_placeholder_job_location = INSTANCE.text(481, "common.label.placeholder.job_location");
    TextSpec common_label_placeholder_job_salary = INSTANCE.text(482, "common.label.placeholder.job_salary");
    TextSpec common_label_placeholder_job_title = INSTANCE.text(483, "common.label.placeholder.job_title");
    TextSpec common_label_placeholder_other_information = INSTANCE.text(484, "common.label.placeholder.other_information");
    TextSpec common_label_placeholder_password = INSTANCE.text(485, "common.label.placeholder.password");
    TextSpec common_label_placeholder_phone_number = INSTANCE.text(486, "common.label.placeholder.phone_number");
    // placeholder.set_job_duration_hours at 487 and set_job_duration_hours_placeholder at 539 are
    // different keys with similar words.
    TextSpec common_label_placeholder_set_job_duration_hours = INSTANCE.text(487, "common.label.placeholder.set_job_duration_hours");
    TextSpec common_label_placeholder_town = INSTANCE.text(488, "common.label.placeholder.town");
    TextSpec common_label_post_a_service = INSTANCE.text(489, "common.label.post_a_service");
    TextSpec common_label_post_service = INSTANCE.text(490, "common.label.post_service");
    TextSpec common_label_post_your_services = INSTANCE.text(491, "common.label.post_your_services");
    TextSpec common_label_posted_jobs = INSTANCE.text(492, "common.label.posted_jobs");
    TextSpec common_label_prefer_not_to_say = INSTANCE.text(493, "common.label.prefer_not_to_say");
    TextSpec common_label_preview = INSTANCE.text(494, "common.label.preview");
    TextSpec common_label_previous = INSTANCE.text(495, "common.label.previous");
    TextSpec common_label_price = INSTANCE.text(496, "common.label.price");
    TextSpec common_label_privacy_policy = INSTANCE.text(497, "common.label.privacy_policy");
    TextSpec common_label_profile_creation = INSTANCE.text(498, "common.label.profile_creation");
    // The profile keys at 499 to 502 (jobs_active_info, jobs_applied_info, jobs_matches_info,
    // jobs_past_info) are all buttons and are the only keys under common.label.profile.
    ButtonSpec common_label_profile_jobs_active_info = button(INSTANCE, "common.label.profile.jobs_active_info", 499);
    ButtonSpec common_label_profile_jobs_applied_info = button(INSTANCE, "common.label.profile.jobs_applied_info", 500);
    ButtonSpec common_label_profile_jobs_matches_info = button(INSTANCE, "common.label.profile.jobs_matches_info", 501);
    ButtonSpec common_label_profile_jobs_past_info = button(INSTANCE, "common.label.profile.jobs_past_info", 502);
    TextSpec common_label_proposed = INSTANCE.text(503, "common.label.proposed");
    TextSpec common_label_rating = INSTANCE.text(504, "common.label.rating");
    TextSpec common_label_recommendation = INSTANCE.text(505, "common.label.recommendation");
    TextSpec common_label_recommendations = INSTANCE.text(506, "common.label.recommendations");
    TextSpec common_label_registration = INSTANCE.text(507, "common.label.registration");
    TextSpec common_label_registration_accept_policies = INSTANCE.text(508, "common.label.registration_accept_policies");
    TextSpec common_label_reject = INSTANCE.text(509, "common.label.reject");
    // repeat_password (510) and repeat_your_password (511) are separate consecutive specs.
    TextSpec common_label_repeat_password = INSTANCE.text(510, "common.label.repeat_password");
    TextSpec common_label_repeat_your_password = INSTANCE.text(511, "common.label.repeat_your_password");
    TextSpec common_label_salary = INSTANCE.text(512, "common.label.salary");
    // salary_amount_text at 513 is a link, placed right after salary at 512, which is text.
    LinkSpec common_label_salary_amount_text = link(INSTANCE, "common.label.salary_amount_text", 513);
    TextSpec common_label_save = INSTANCE.text(514, "common.label.save");
    TextSpec common_label_search = INSTANCE.text(515, "common.label.search");
    TextSpec common_label_search_address = INSTANCE.text(516, "common.label.search_address");
    TextSpec common_label_search_for_address = INSTANCE.text(517, "common.label.search_for_address");
    TextSpec common_label_select_address = INSTANCE.text(518, "common.label.select_address");
    TextSpec common_label_select_candidate = INSTANCE.text(519, "common.label.select_candidate");
    TextSpec common_label_select_date = INSTANCE.text(520, "common.label.select_date");
    TextSpec common_label_select_or_enter_categories = INSTANCE.text(521, "common.label.select_or_enter_categories");
    TextSpec common_label_select_profile_picture = INSTANCE.text(522, "common.label.select_profile_picture");
    TextSpec common_label_select_town = INSTANCE.text(523, "common.label.select_town");
    TextSpec common_label_send = INSTANCE.text(524, "common.label.send");
    TextSpec common_label_send_message = INSTANCE.text(525, "common.label.send_message");
    // The service_ keys from 526 to 534 are all text, including the coverage_area and
    // initial_message pairs.
    TextSpec common_label_service_coverage_area = INSTANCE.text(526, "common.label.service_coverage_area");
    TextSpec common_label_service_coverage_area_subtitle = INSTANCE.text(527, "common.label.service_coverage_area_subtitle");
    TextSpec common_label_service_details = INSTANCE.text(528, "common.label.service_details");
    TextSpec common_label_service_filter = INSTANCE.text(529, "common.label.service_filter");
    TextSpec common_label_service_initial_message = INSTANCE.text(530, "common.label.service_initial_message");
    TextSpec common_label_service_initial_message_placeholder = INSTANCE.text(531, "common.label.service_initial_message_placeholder");
    TextSpec common_label_service_order_details = INSTANCE.text(532, "common.label.service_order_details");
    TextSpec common_label_service_order_id = INSTANCE.text(533, "common.label.service_order_id");
    TextSpec common_label_service_price = INSTANCE.text(534, "common.label.service_price");
    TextSpec common_label_services = INSTANCE.text(535, "common.label.services");
    TextSpec common_label_set_job_address = INSTANCE.text(536, "common.label.set_job_address");
    TextSpec common_label_set_job_address_subtitle = INSTANCE.text(537, "common.label.set_job_address_subtitle");
    TextSpec common_label_set_job_duration_hours = INSTANCE.text(538, "common.label.set_job_duration_hours");
    TextSpec common_label_set_job_duration_hours_placeholder = INSTANCE.text(539, "common.label.set_job_duration_hours_placeholder");
    TextSpec common_label_set_location = INSTANCE.text(540, "common.label.set_location");
    TextSpec common_label_sign_in = INSTANCE.text(541, "common.label.sign_in");
    TextSpec common_label_sign_in_or_continue_with_email = INSTANCE.text(542, "common.label.sign_in_or_continue_with_email");
    // The four keys from 543 to 546 share one stem and differ in info or link endings. The sign_in
    // keys at 541 and 542 come just before them.
    TextSpec common_label_sing_in_info = INSTANCE.text(543, "common.label.sing_in_info");
    TextSpec common_label_sing_in_link = INSTANCE.text(544, "common.label.sing_in_link");
    TextSpec common_label_sing_up_info = INSTANCE.text(545, "common.label.sing_up_info");
    TextSpec common_label_sing_up_link = INSTANCE.text(546, "common.label.sing_up_link");
    TextSpec common_label_start_time = INSTANCE.text(547, "common.label.start_time");
    TextSpec common_label_start_time_placeholder = INSTANCE.text(548, "common.label.start_time_placeholder");
    TextSpec common_label_summary = INSTANCE.text(549, "common.label.summary");
    TextSpec common_label_swipe_left_to_view_and_invite = INSTANCE.text(550, "common.label.swipe_left_to_view_and_invite");
    TextSpec common_label_swipe_right_to_view_applicants = INSTANCE.text(551, "common.label.swipe_right_to_view_applicants");
    TextSpec common_label_tab_jobs = INSTANCE.text(552, "common.label.tab.jobs");
    TextSpec common_label_tab_services = INSTANCE.text(553, "common.label.tab.services");
    TextSpec common_label_tell_us_about_your_budget = INSTANCE.text(554, "common.label.tell_us_about_your_budget");
    TextSpec common_label_terms_and_conditions = INSTANCE.text(555, "common.label.terms_and_conditions");
    TextSpec common_label_terms_of_service = INSTANCE.text(556, "common.label.terms_of_service");
    TextSpec common_label_three_stars_and_above = INSTANCE.text(557, "common.label.three_stars_and_above");
    TextSpec common_label_time = INSTANCE.text(558, "common.label.time");
    TextSpec common_label_time_constraint_type = INSTANCE.text(559, "common.label.time_constraint_type");
    // time_range_duration at 560 is a link inside a run of text entries.
    LinkSpec common_label_time_range_duration = link(INSTANCE, "common.label.time_range_duration", 560);
    TextSpec common_label_title = INSTANCE.text(561, "common.label.title");
    TextSpec common_label_to = INSTANCE.text(562, "common.label.to");
    TextSpec common_label_town = INSTANCE.text(563, "common.label.town");
    TextSpec common_label_understand = INSTANCE.text(564, "common.label.understand");
    TextSpec common_label_undisclosed = INSTANCE.text(565, "common.label.undisclosed");
    TextSpec common_label_upload_images = INSTANCE.text(566, "common.label.upload_images");
    TextSpec common_label_upload_photos = INSTANCE.text(567, "common.label.upload_photos");
    TextSpec common_label_user_profile = INSTANCE.text(568, "common.label.user_profile");
    TextSpec common_label_verified_profile = INSTANCE.text(569, "common.label.verified_profile");
    TextSpec common_label_verify_email = INSTANCE.text(570, "common.label.verify_email");
    TextSpec common_label_verify_email_button = INSTANCE.text(571, "common.label.verify_email_button");
    TextSpec common_label_verify_email_description = INSTANCE.text(572, "common.label.verify_email_description");
    TextSpec common_label_view_all = INSTANCE.text(573, "common.label.view_all");
    TextSpec common_label_view_more_jobs = INSTANCE.text(574, "common.label.view_more_jobs");
    TextSpec common_label_view_more_services = INSTANCE.text(575, "common.label.view_more_services");
    TextSpec common_label_viewed_jobs = INSTANCE.text(576, "common.label.viewed_jobs");
    TextSpec common_label_waiting = INSTANCE.text(577, "common.label.waiting");
    TextSpec common_label_what_service_do_you_offer = INSTANCE.text(578, "common.label.what_service_do_you_offer");
    TextSpec common_label_what_services_do_you_need = INSTANCE.text(579, "common.label.what_services_do_you_need");
    TextSpec common_label_when_do_you_need_it = INSTANCE.text(580, "common.label.when_do_you_need_it");
    // withdrawn at 581 closes the common.label section that began at 213.
    TextSpec common_label_withdrawn = INSTANCE.text(581, "common.label.withdrawn");
    // common.login has two keys at 582 and 583, each with a different depth (label.sign_in_intro
    // and register.initial.title).
    TextSpec common_login_label_sign_in_intro = INSTANCE.text(582, "common.login.label.sign_in_intro");
    TextSpec common_login_register_initial_title = INSTANCE.text(583, "common.login.register.initial.title");
    // The common.menu.label keys span 584 to 601, eighteen text entries with no other factory
    // used.
    TextSpec common_menu_label_assistant = INSTANCE.text(584, "common.menu.label.assistant");
    TextSpec common_menu_label_chat = INSTANCE.text(585, "common.menu.label.chat");
    TextSpec common_menu_label_edit_profile = INSTANCE.text(586, "common.menu.label.edit_profile");
    TextSpec common_menu_label_help = INSTANCE.text(587, "common.menu.label.help");
    TextSpec common_menu_label_inbox = INSTANCE.text(588, "common.menu.label.inbox");
    TextSpec common_menu_label_jobs = INSTANCE.text(589, "common.menu.label.jobs");
    TextSpec common_menu_label_jobs_offered = INSTANCE.text(590, "common.menu.label.jobs_offered");
    TextSpec common_menu_label_logout = INSTANCE.text(591, "common.menu.label.logout");
    TextSpec common_menu_label_matches = INSTANCE.text(592, "common.menu.label.matches");
    TextSpec common_menu_label_menu = INSTANCE.text(593, "common.menu.label.menu");
    TextSpec common_menu_label_past_jobs = INSTANCE.text(594, "common.menu.label.past_jobs");
    TextSpec common_menu_label_pending_jobs = INSTANCE.text(595, "common.menu.label.pending_jobs");
    TextSpec common_menu_label_post_job = INSTANCE.text(596, "common.menu.label.post_job");
    TextSpec common_menu_label_privacy_policy = INSTANCE.text(597, "common.menu.label.privacy_policy");
    TextSpec common_menu_label_send_email_verification = INSTANCE.text(598, "common.menu.label.send_email_verification");
    TextSpec common_menu_label_settings = INSTANCE.text(599, "common.menu.label.settings");
    TextSpec common_menu_label_terms_of_service = INSTANCE.text(600, "common.menu.label.terms_of_service");
    TextSpec common_menu_label_upcoming_jobs = INSTANCE.text(601, "common.menu.label.upcoming_jobs");
    // The common.placeholder keys span 602 to 612. They are independent of the
    // common.label.placeholder entries, even where the final word matches (town at 488 and at
    // 612).
    TextSpec common_placeholder_address = INSTANCE.text(602, "common.placeholder.address");
    TextSpec common_placeholder_categories = INSTANCE.text(603, "common.placeholder.categories");
    TextSpec common_placeholder_date_and_time = INSTANCE.text(604, "common.placeholder.date_and_time");
    TextSpec common_placeholder_description = INSTANCE.text(605, "common.placeholder.description");
    TextSpec common_placeholder_duration = INSTANCE.text(606, "common.placeholder.duration");
    TextSpec common_placeholder_salary = INSTANCE.text(607, "common.placeholder.salary");
    TextSpec common_placeholder_search_address = INSTANCE.text(608, "common.placeholder.search_address");
    TextSpec common_placeholder_search_location = INSTANCE.text(609, "common.placeholder.search_location");
    TextSpec common_placeholder_select_date = INSTANCE.text(610, "common.placeholder.select_date");
    TextSpec common_placeholder_title = INSTANCE.text(611, "common.placeholder.title");
    TextSpec common_placeholder_town = INSTANCE.text(612, "common.placeholder.town");
    // The three social auth button keys at 613 to 615 are built with text, despite button
    // appearing in the key.
    TextSpec common_social_auth_button_apple = INSTANCE.text(613, "common.social.auth.button.apple");
    TextSpec common_social_auth_button_facebook = INSTANCE.text(614, "common.social.auth.button.facebook");
    TextSpec common_social_auth_button_google = INSTANCE.text(615, "common.social.auth.button.google");
    TextSpec common_something_went_wrong = INSTANCE.text(616, "common.something_went_wrong");
    // support_email_order (617) and support_email.address (619) share the word support_email, one
    // continuing with an underscore and the other with a dot. They flatten to different locals
    // only because the continuing words differ.
    TextSpec common_support_email_order = INSTANCE.text(617, "common.support_email_order");
    ButtonSpec common_support_email_order_content = button(INSTANCE, "common.support_email_order_content", 618);
    TextSpec common_support_email_address = INSTANCE.text(619, "common.support_email.address");
    TextSpec common_support_email_content = INSTANCE.text(620, "common.support_email.content");
    // support_email.title at 621 is a link, while title_no_user at 622 is text.
    LinkSpec common_support_email_title = link(INSTANCE, "common.support_email.title", 621);
    TextSpec common_support_email_title_no_user = INSTANCE.text(622, "common.support_email.title_no_user");
    // The url keys at 623 and 624 are the only keys under common.url.
    TextSpec common_url_privacy_policy = INSTANCE.text(623, "common.url.privacy_policy");
    TextSpec common_url_terms_and_conditions = INSTANCE.text(624, "common.url.terms_and_conditions");
    // The common.validation keys span 625 to 668, 44 entries. between, at 625, is the third and
    // last chip entry.
    ChipSpec common_validation_between = chip(INSTANCE, "common.validation.between", 625);
    ButtonSpec common_validation_datetime_past = button(INSTANCE, "common.validation.datetime.past", 626);
    TextSpec common_validation_image_is_required = INSTANCE.text(627, "common.validation.image_is_required");
    LinkSpec common_validation_incorrect_order = link(INSTANCE, "common.validation.incorrect_order", 628);
    ButtonSpec common_validation_job_application_status_invalid = button(INSTANCE, "common.validation.job_application_status.invalid", 629);
    // The job validation keys at 630 to 632 add dot segments, giving locals like
    // common_validation_job_duration_lte.
    TextSpec common_validation_job_category_id_list_size_min = INSTANCE.text(630, "common.validation.job.category_id_list.size.min");
    TextSpec common_validation_job_duration_lte = INSTANCE.text(631, "common.validation.job.duration.lte");
    TextSpec common_validation_job_start_datetime_constraint = INSTANCE.text(632, "common.validation.job.start_datetime.constraint");
    ButtonSpec common_validation_language_not_exist = button(INSTANCE, "common.validation.language.not_exist", 633);
    TextSpec common_validation_latitude = INSTANCE.text(634, "common.validation.latitude");
    TextSpec common_validation_longitude = INSTANCE.text(635, "common.validation.longitude");
    // max (636), min (638) and minimal (639) are links. message at 637 sits between them and is
    // text.
    LinkSpec common_validation_max = link(INSTANCE, "common.validation.max", 636);
    TextSpec common_validation_message = INSTANCE.text(637, "common.validation.message");
    LinkSpec common_validation_min = link(INSTANCE, "common.validation.min", 638);
    LinkSpec common_validation_minimal = link(INSTANCE, "common.validation.minimal", 639);
    TextSpec common_validation_must_accept_policies = INSTANCE.text(640, "common.validation.must_accept_policies");
    ButtonSpec common_validation_must_be_a_number = button(INSTANCE, "common.validation.must_be_a_number", 641);
    // The six must_be_ comparison keys from 642 to 647 are all text.
    TextSpec common_validation_must_be_earlier = INSTANCE.text(642, "common.validation.must_be_earlier");
    TextSpec common_validation_must_be_earlier_than_to = INSTANCE.text(643, "common.validation.must_be_earlier_than_to");
    TextSpec common_validation_must_be_higher_than_min = INSTANCE.text(644, "common.validation.must_be_higher_than_min");
    TextSpec common_validation_must_be_later = INSTANCE.text(645, "common.validation.must_be_later");
    TextSpec common_validation_must_be_later_than_from = INSTANCE.text(646, "common.validation.must_be_later_than_from");
    TextSpec common_validation_must_be_lower_than_max = INSTANCE.text(647, "common.validation.must_be_lower_than_max");
    // not_equal at 648 is a link, and not_equal_value at 649 is the third and last icon entry.
    LinkSpec common_validation_not_equal = link(INSTANCE, "common.validation.not_equal", 648);
    IconSpec common_validation_not_equal_value = icon(INSTANCE, "common.validation.not_equal_value", 649);
    ButtonSpec common_validation_not_valid = button(INSTANCE, "common.validation.not_valid", 650);
    // page at 651 is a button and page_size at 652 a link, so related keys again use different
    // factories.
    ButtonSpec common_validation_page = button(INSTANCE, "common.validation.page", 651);
    LinkSpec common_validation_page_size = link(INSTANCE, "common.validation.page_size", 652);
    TextSpec common_validation_password_does_not_match = INSTANCE.text(653, "common.validation.password_does_not_match");
    TextSpec common_validation_phone_number = INSTANCE.text(654, "common.validation.phone_number");
    ButtonSpec common_validation_required = button(INSTANCE, "common.validation.required", 655);
    TextSpec common_validation_required_field = INSTANCE.text(656, "common.validation.required_field");
    TextSpec common_validation_salary_amount_lte = INSTANCE.text(657, "common.validation.salary_amount.lte");
    TextSpec common_validation_salary_currency = INSTANCE.text(658, "common.validation.salary_currency");
    TextSpec common_validation_select_precise_location = INSTANCE.text(659, "common.validation.select_precise_location");
    // The service.image_id_list.size keys max (660) and min (661) mirror the
    // user.category_id_list.size max and min keys at 665 and 666.
    TextSpec common_validation_service_image_id_list_size_max = INSTANCE.text(660, "common.validation.service.image_id_list.size.max");
    TextSpec common_validation_service_image_id_list_size_min = INSTANCE.text(661, "common.validation.service.image_id_list.size.min");
    TextSpec common_validation_service_max_price_should_be_greater_than_min_price = INSTANCE.text(662, "common.validation.service.max_price_should_be_greater_than_min_price");
    // too_long (663) and too_short (664) are both links.
    LinkSpec common_validation_too_long = link(INSTANCE, "common.validation.too_long", 663);
    LinkSpec common_validation_too_short = link(INSTANCE, "common.validation.too_short", 664);
    TextSpec common_validation_user_category_id_list_size_max = INSTANCE.text(665, "common.validation.user.category_id_list.size.max");
    TextSpec common_validation_user_category_id_list_size_min = INSTANCE.text(666, "common.validation.user.category_id_list.size.min");
    // user.profile.date_of_birth.not_of_age at 667 has four segments after common.validation, all
    // flattened into one local name.
    TextSpec common_validation_user_profile_date_of_birth_not_of_age = INSTANCE.text(667, "common.validation.user.profile.date_of_birth.not_of_age");
    // uuid at 668 closes the validation section.
    TextSpec common_validation_uuid = INSTANCE.text(668, "common.validation.uuid");
    // The jvm prefix spans 669 to 679, eleven keys, covering email verification, the password
    // reset form and session and websocket messages.
    TextSpec jvm_email_successfully_verified = INSTANCE.text(669, "jvm.email_successfully_verified");
    TextSpec jvm_email_verification_title = INSTANCE.text(670, "jvm.email_verification.title");
    TextSpec jvm_password_reset_form_errors_label = INSTANCE.text(671, "jvm.password_reset_form.errors.label");
    TextSpec jvm_password_reset_form_password_label = INSTANCE.text(672, "jvm.password_reset_form.password.label");
    TextSpec jvm_password_reset_form_submit_button_label = INSTANCE.text(673, "jvm.password_reset_form.submit_button.label");
    // The password_reset_form keys at 671 to 675 end in .label or .title segments, which flatten
    // to _label and _title in the local names.
    TextSpec jvm_password_reset_form_title = INSTANCE.text(674, "jvm.password_reset_form.title");
    TextSpec jvm_password_reset_form_verify_password_label = INSTANCE.text(675, "jvm.password_reset_form.verify_password.label");
    TextSpec jvm_password_successfully_reset = INSTANCE.text(676, "jvm.password_successfully_reset");
    TextSpec jvm_query_param_session_id_missing = INSTANCE.text(677, "jvm.query_param.session_id.missing");
    // session.missing at 678 is a button, while query_param.session_id.missing at 677 is text.
    ButtonSpec jvm_session_missing = button(INSTANCE, "jvm.session.missing", 678);
    // The final entry, at index 679. A new key appended after it takes index 680, and its local
    // must also be added to the register call below, or the spec is built but never registered.
    ButtonSpec jvm_websocket_close_reason_different_chat_room = button(INSTANCE, "jvm.websocket.close_reason.different_chat_room", 679);
    // Runs after every spec has been built and before register receives any of them. Defaults are
    // registered for only two rule types, whose names match the link and chip helpers. Moving
    // these two calls after register would change which group state register sees.
    INSTANCE.registerDefault(LinkRule.DEFAULT);
    // Registered immediately after the link default, so both defaults are in place before the
    // single register call.
    INSTANCE.registerDefault(ChipRule.DEFAULT);
    // Receives every local built above in one call, in the same order as their indices, from
    // android_accessibility_description_boss_profile_image at 0 to
    // jvm_websocket_close_reason_different_chat_room at 679. A local left out of this list is
    // built and then lost when the static block ends, because nothing else holds it.
    INSTANCE.register(
      android_accessibility_description_boss_profile_image, 
      android_accessibility_description_job_onboarding_image, 
      android_accessibility_description_job_post_image, 
      android_accessibility_description_login_with, 
      android_accessibility_description_profile_image, 
      android_label_permissions_notifications_message, 
      android_label_permissions_notifications_negative, 
      android_label_permissions_notifications_positive, 
      android_label_permissions_notifications_title, 
      common_applicant_jobs_done, 
      common_button_accept, 
      common_button_accept_application, 
      common_button_agree_and_complete, 
      common_button_agree_and_continue, 
      common_button_already_have_account_sign_in, 
      common_button_apply, 
      common_button_approve_sharing_request, 
      common_button_cancel, 
      common_button_cancel_can_not_make_it, 
      common_button_cancel_sharing_request, 
      common_button_chat, 
      common_button_chat_action_cancel_job, 
      common_button_chat_action_cancel_service_order, 
      common_button_chat_action_complete_job, 
      common_button_chat_action_complete_service_order, 
      common_button_chat_action_finalize_job_details, 
      common_button_chat_action_indicate_arrival, 
      common_button_chat_action_propose_service_order, 
      common_button_chat_action_share_live_location, 
      common_button_chat_action_share_location, 
      common_button_chat_action_start_job, 
      common_button_clear, 
      common_button_confirm, 
      common_button_contact_us, 
      common_button_continue, 
      common_button_create_post, 
      common_button_decline, 
      common_button_decline_sharing_request, 
      common_button_deny, 
      common_button_discard, 
      common_button_dont_have_account_register, 
      common_button_edit, 
      common_button_filter, 
      common_button_finalize_job_details, 
      common_button_finish, 
      common_button_forgot_password, 
      common_button_invite, 
      common_button_login, 
      common_button_login_or_registration, 
      common_button_next, 
      common_button_next_job_information, 
      common_button_not_interested, 
      common_button_ok, 
      common_button_post_job, 
      common_button_preview_job, 
      common_button_previous, 
      common_button_register, 
      common_button_reject, 
      common_button_request_password_reset_instructions, 
      common_button_reset, 
      common_button_save, 
      common_button_select_candidates, 
      common_button_select_from_map, 
      common_button_select_location, 
      common_button_sign_in, 
      common_button_stop_sharing, 
      common_button_update_job, 
      common_button_upload_and_complete, 
      common_button_verify_email, 
      common_button_view_all, 
      common_button_view_jobs, 
      common_button_view_services, 
      common_chat_message_action_accepted, 
      common_chat_message_action_cancelled, 
      common_chat_message_action_declined, 
      common_chat_message_cancel_service_order_header_cancelled, 
      common_chat_message_cancel_service_order_header_my_request, 
      common_chat_message_cancel_service_order_header_their_request, 
      common_chat_message_cancel_header_cancel, 
      common_chat_message_complete_service_order_header_completed, 
      common_chat_message_complete_service_order_header_my_request, 
      common_chat_message_complete_service_order_header_their_request, 
      common_chat_message_complete_header_completed, 
      common_chat_message_complete_header_my_request, 
      common_chat_message_complete_header_their_request, 
      common_chat_message_confirm, 
      common_chat_message_finalize_details_form_confirmation_button, 
      common_chat_message_finalize_details_form_location, 
      common_chat_message_finalize_details_form_location_pin_title, 
      common_chat_message_finalize_details_form_salary, 
      common_chat_message_finalize_details_form_title, 
      common_chat_message_finalize_details_header_finalized, 
      common_chat_message_finalize_details_header_my_request, 
      common_chat_message_finalize_details_header_their_request, 
      common_chat_message_finalize_details_location_pin_title, 
      common_chat_message_finalize_details_salary, 
      common_chat_message_finalize_details_time_slot, 
      common_chat_message_pick_date_and_time, 
      common_chat_message_propose_service_order_header, 
      common_chat_message_propose_service_order_pick_location, 
      common_chat_message_propose_the_price, 
      common_chat_message_start_header_my_request, 
      common_chat_message_start_header_started, 
      common_chat_message_start_header_their_request, 
      common_exception_already_applied_to_job_exception, 
      common_exception_apple_already_linked_exception, 
      common_exception_boss_already_responded_to_chat_action_exception, 
      common_exception_cannot_activate_service_exception, 
      common_exception_cannot_apply_to_own_job_exception, 
      common_exception_cannot_apply_to_own_service_exception, 
      common_exception_cannot_cancel_chat_action_as_it_was_already_responded_to_exception, 
      common_exception_cannot_cancel_job_exception, 
      common_exception_cannot_cancel_other_chat_action, 
      common_exception_cannot_change_job_status_exception, 
      common_exception_cannot_complete_job_exception, 
      common_exception_cannot_deactivate_service_exception, 
      common_exception_cannot_delete_job_exception, 
      common_exception_cannot_delete_service_exception, 
      common_exception_cannot_edit_other_job_exception, 
      common_exception_cannot_edit_other_service_exception, 
      common_exception_cannot_invite_to_other_job_exception, 
      common_exception_cannot_invite_yourself_to_own_job_exception, 
      common_exception_cannot_start_job_exception, 
      common_exception_cannot_use_same_image_exception_id, 
      common_exception_cannot_withdraw_job_application_exception, 
      common_exception_category_cannot_delete_exception, 
      common_exception_category_not_found_exception, 
      common_exception_chat_action_already_canceled_exception, 
      common_exception_chat_action_not_cancelable_exception, 
      common_exception_chat_action_not_confirmed_exception, 
      common_exception_chat_action_not_found_exception, 
      common_exception_chat_action_type_not_applicable_for_chat_room_state_exception, 
      common_exception_chat_message_chat_room_mismatch_exception, 
      common_exception_chat_message_not_found_exception, 
      common_exception_chat_message_not_found_exception_chatroom, 
      common_exception_chat_room_archived_exception, 
      common_exception_chat_room_invalid_state_exception, 
      common_exception_chat_room_invalid_state_exception_not_for_job, 
      common_exception_chat_room_invalid_state_exception_not_for_service, 
      common_exception_chat_room_not_found_exception, 
      common_exception_chat_room_not_found_exception_service_id, 
      common_exception_email_already_linked_exception, 
      common_exception_email_already_taken_exception, 
      common_exception_email_already_verified_exception, 
      common_exception_email_verification_requested_prematurely_exception, 
      common_exception_facebook_already_linked_exception, 
      common_exception_file_not_allowed_exception, 
      common_exception_file_too_big_exception, 
      common_exception_google_already_linked_exception, 
      common_exception_image_not_found_exception_id, 
      common_exception_image_not_found_exception_id_type, 
      common_exception_image_not_found_exception_key, 
      common_exception_image_not_found_exception_key_type, 
      common_exception_image_processing_failed_exception, 
      common_exception_image_too_big_exception, 
      common_exception_image_upload_exception, 
      common_exception_invalid_chat_action_exception, 
      common_exception_invalid_chat_message_exception_chat_action, 
      common_exception_invalid_chat_message_exception_chat_message_type, 
      common_exception_invalid_chat_message_exception_location, 
      common_exception_job_already_deleted_exception, 
      common_exception_job_already_taken_exception, 
      common_exception_job_application_already_accepted_exception, 
      common_exception_job_application_already_denied_exception, 
      common_exception_job_application_already_exists_exception, 
      common_exception_job_application_already_withdrawn_exception, 
      common_exception_job_application_not_found_exception, 
      common_exception_job_application_not_found_exception_chat_room_id, 
      common_exception_job_not_found_exception, 
      common_exception_live_location_sharing_not_available_for_user_type_exception, 
      common_exception_live_location_sharing_not_started_exception, 
      common_exception_password_invalid_exception, 
      common_exception_password_reset_requested_prematurely_exception, 
      common_exception_password_reset_token_expired_exception, 
      common_exception_password_reset_token_not_found_exception, 
      common_exception_password_reset_token_used_exception, 
      common_exception_permission_denied_exception_cannot_accept_job_application_apply, 
      common_exception_permission_denied_exception_cannot_accept_job_application_invite, 
      common_exception_permission_denied_exception_cannot_access_job_applications, 
      common_exception_permission_denied_exception_cannot_access_job_applications_count, 
      common_exception_permission_denied_exception_cannot_delete_image, 
      common_exception_permission_denied_exception_cannot_deny_job_application_apply, 
      common_exception_permission_denied_exception_cannot_deny_job_application_invite, 
      common_exception_permission_denied_exception_cannot_get_job_application_status, 
      common_exception_permission_denied_exception_cannot_move_image, 
      common_exception_permission_denied_exception_not_own_job_application, 
      common_exception_permission_denied_exception_recommended_users_not_own_job, 
      common_exception_privacy_policy_not_accepted_exception, 
      common_exception_service_already_deleted_exception, 
      common_exception_service_not_found_exception, 
      common_exception_service_not_found_exception_chat_room_id, 
      common_exception_service_order_not_found_exception, 
      common_exception_service_order_not_found_exception_chat_message_id, 
      common_exception_share_live_location_updated_prematurely_exception, 
      common_exception_share_live_location_updated_prematurely_exception_unknown, 
      common_exception_storage_exception, 
      common_exception_terms_of_service_not_accepted_exception, 
      common_exception_town_not_found_exception, 
      common_exception_user_access_denied_to_chatroom_exception, 
      common_exception_user_already_verified_exception, 
      common_exception_user_email_not_verified_exception, 
      common_exception_user_not_found_exception, 
      common_exception_user_not_found_exception_password_reset_token, 
      common_exception_user_not_found_exception_verification_token, 
      common_exception_user_not_registered_exception, 
      common_exception_user_profile_incomplete_exception, 
      common_exception_verification_token_expired_exception, 
      common_exception_verification_token_not_found_exception, 
      common_exception_verification_token_used_exception, 
      common_exception_web_socket_action_not_handled_exception, 
      common_exception_worker_already_responded_to_chat_action_exception, 
      common_generic_error, 
      common_generic_success, 
      common_label_accept, 
      common_label_accept_policies, 
      common_label_accepted, 
      common_label_account_already_exists, 
      common_label_account_exists, 
      common_label_account_not_found, 
      common_label_account_verified, 
      common_label_account_verified_description, 
      common_label_active, 
      common_label_active_ads, 
      common_label_add_address, 
      common_label_add_address_placeholder, 
      common_label_add_images, 
      common_label_add_images_for_your_job_post, 
      common_label_add_images_subtitle, 
      common_label_add_job_title, 
      common_label_add_job_title_label, 
      common_label_add_job_title_placeholder, 
      common_label_add_service_description_label, 
      common_label_add_service_description_placeholder, 
      common_label_add_service_title, 
      common_label_add_service_title_label, 
      common_label_add_service_title_placeholder, 
      common_label_address, 
      common_label_afternoon, 
      common_label_and, 
      common_label_any_gender_preferences, 
      common_label_app_version, 
      common_label_applicant, 
      common_label_applicants, 
      common_label_application_sent, 
      common_label_apply_success, 
      common_label_asap, 
      common_label_available_jobs, 
      common_label_average_rate_for_gig_services, 
      common_label_back, 
      common_label_camera, 
      common_label_cancelled, 
      common_label_cash_on_delivery, 
      common_label_categories, 
      common_label_chat, 
      common_label_chat_messages, 
      common_label_chat_rooms, 
      common_label_chat_action_agreed_time_slot_title, 
      common_label_chat_action_confirmed_time_slot_title, 
      common_label_chat_action_denied_time_slot_title, 
      common_label_chat_action_finalize_job_details, 
      common_label_chat_action_proposed_time_slot_receiver_title, 
      common_label_chat_action_proposed_time_slot_sender_title, 
      common_label_chat_finalize_job_details, 
      common_label_chat_select_job_location, 
      common_label_chats_size, 
      common_label_close, 
      common_label_completed, 
      common_label_completed_jobs, 
      common_label_completed_jobs_count, 
      common_label_confirmed, 
      common_label_contact, 
      common_label_copied_to_clipboard, 
      common_label_copy, 
      common_label_create_a_service, 
      common_label_create_job_ads_here, 
      common_label_created, 
      common_label_date, 
      common_label_date_and_time, 
      common_label_date_of_birth, 
      common_label_delete_service, 
      common_label_denied, 
      common_label_deny, 
      common_label_describe_what_you_need, 
      common_label_description, 
      common_label_description_placeholder, 
      common_label_disable_service, 
      common_label_dismiss, 
      common_label_dismiss_success, 
      common_label_display_name, 
      common_label_docs, 
      common_label_duration, 
      common_label_duration_in_hours, 
      common_label_duration_template, 
      common_label_early_morning, 
      common_label_edit, 
      common_label_edit_profile, 
      common_label_edit_service, 
      common_label_email, 
      common_label_enable, 
      common_label_enable_service, 
      common_label_end_time, 
      common_label_end_time_placeholder, 
      common_label_enter_address, 
      common_label_enter_salary, 
      common_label_enter_salary_placeholder, 
      common_label_enter_your_email, 
      common_label_enter_your_password, 
      common_label_enum_afternoon, 
      common_label_enum_asap, 
      common_label_enum_date, 
      common_label_enum_early_morning, 
      common_label_enum_evening, 
      common_label_enum_female, 
      common_label_enum_five_stars, 
      common_label_enum_flexible, 
      common_label_enum_four_stars_and_above, 
      common_label_enum_male, 
      common_label_enum_morning, 
      common_label_enum_negotiable, 
      common_label_enum_no_preference, 
      common_label_enum_proposed, 
      common_label_enum_rp_0_to_75, 
      common_label_enum_rp_75_to_150, 
      common_label_enum_rp_150_to_200, 
      common_label_enum_rp_above_200, 
      common_label_enum_three_stars_and_above, 
      common_label_enum_weekends, 
      common_label_estimate_duration, 
      common_label_estimated_start_end_duration, 
      common_label_evening, 
      common_label_female, 
      common_label_filter, 
      common_label_filter_accepted, 
      common_label_filter_confirmed, 
      common_label_filter_date_and_time, 
      common_label_filter_denied, 
      common_label_filter_invited, 
      common_label_filter_waiting, 
      common_label_find_and_apply_jobs, 
      common_label_find_help_you_need, 
      common_label_find_services, 
      common_label_five_stars, 
      common_label_flexible, 
      common_label_forgot_password, 
      common_label_forgot_password_confirmation, 
      common_label_forgot_password_instructions, 
      common_label_four_stars_and_above, 
      common_label_from, 
      common_label_full_name, 
      common_label_fush_ai, 
      common_label_gender, 
      common_label_gender_preference, 
      common_label_gender_preferred, 
      common_label_hiring, 
      common_label_home, 
      common_label_inactive, 
      common_label_invite, 
      common_label_invited, 
      common_label_job_categories, 
      common_label_job_creation, 
      common_label_job_date, 
      common_label_job_details, 
      common_label_job_filter, 
      common_label_job_invitations, 
      common_label_job_location, 
      common_label_job_post_creation, 
      common_label_job_post_onboarding_description, 
      common_label_job_post_onboarding_title, 
      common_label_job_summary, 
      common_label_job_vacancy, 
      common_label_jobs, 
      common_label_jobs_you_applied_to, 
      common_label_jobs_you_posted, 
      common_label_location, 
      common_label_location_picker, 
      common_label_male, 
      common_label_matches_salary, 
      common_label_max_five_images, 
      common_label_maximum_price, 
      common_label_member_since, 
      common_label_message, 
      common_label_messaging_declined_share_location, 
      common_label_messaging_location_is_shared, 
      common_label_messaging_share_location, 
      common_label_messaging_you_are_sharing_location, 
      common_label_messaging_you_have_declined_share_location, 
      common_label_minimum_price, 
      common_label_minimum_price_label, 
      common_label_morning, 
      common_label_my_service_list, 
      common_label_my_services, 
      common_label_need_more_workers, 
      common_label_negotiable, 
      common_label_negotiable_label, 
      common_label_next_service_details, 
      common_label_no_preference, 
      common_label_no_preferences, 
      common_label_not_interested, 
      common_label_notification_channel_chat_room_description, 
      common_label_notification_channel_chat_room_name, 
      common_label_notification_channel_general_description, 
      common_label_notification_channel_general_name, 
      common_label_notification_channel_job_description, 
      common_label_notification_channel_job_name, 
      common_label_notification_channel_service_description, 
      common_label_notification_channel_service_name, 
      common_label_notification_channel_system_description, 
      common_label_notification_channel_system_name, 
      common_label_notification_info_coming_soon, 
      common_label_notification_info_verify_email, 
      common_label_notification_warning_verify_email, 
      common_label_notifications_action_cancelled_job_message, 
      common_label_notifications_action_completed_job_message, 
      common_label_notifications_action_finalized_job_details_message, 
      common_label_notifications_action_indicated_arrival_message, 
      common_label_notifications_action_share_live_location_message, 
      common_label_notifications_action_share_location_message, 
      common_label_notifications_action_started_job_message, 
      common_label_notifications_attachment_message, 
      common_label_notifications_job_application_accepted_message, 
      common_label_notifications_job_application_accepted_title, 
      common_label_notifications_job_application_created_message, 
      common_label_notifications_job_application_created_title, 
      common_label_notifications_job_application_denied_message, 
      common_label_notifications_job_application_denied_title, 
      common_label_notifications_job_application_invite_accepted_message, 
      common_label_notifications_job_application_invite_accepted_title, 
      common_label_notifications_job_application_invite_created_message, 
      common_label_notifications_job_application_invite_created_title, 
      common_label_notifications_job_application_invite_denied_message, 
      common_label_notifications_job_application_invite_denied_title, 
      common_label_notifications_job_cancelled_message, 
      common_label_notifications_job_cancelled_title, 
      common_label_notifications_job_deleted_message, 
      common_label_notifications_job_deleted_title, 
      common_label_notifications_job_updated_message, 
      common_label_notifications_job_updated_title, 
      common_label_notifications_message_title, 
      common_label_notifications_minimum_categories_message, 
      common_label_notifications_rating_error_message, 
      common_label_notifications_rating_title, 
      common_label_notifications_service_order_accepted_message_boss, 
      common_label_notifications_service_order_accepted_message_worker, 
      common_label_notifications_service_order_accepted_title_boss, 
      common_label_notifications_service_order_accepted_title_worker, 
      common_label_notifications_system_message_title, 
      common_label_notifications_unread_messages_message, 
      common_label_notifications_unread_messages_title, 
      common_label_notifications_worker_accepted_boss_message, 
      common_label_notifications_worker_accepted_boss_title, 
      common_label_notifications_worker_accepted_worker_message, 
      common_label_notifications_worker_accepted_worker_title, 
      common_label_offer_your_services, 
      common_label_ongoing, 
      common_label_only_weekends, 
      common_label_optional, 
      common_label_or, 
      common_label_order_completed, 
      common_label_order_created, 
      common_label_order_info, 
      common_label_order_location, 
      common_label_orders_completed, 
      common_label_other_information, 
      common_label_password, 
      common_label_past_jobs, 
      common_label_payment_method, 
      common_label_phone_number, 
      common_label_photos, 
      common_label_pick_a_category, 
      common_label_placeholder_add_address, 
      common_label_placeholder_categories, 
      common_label_placeholder_date_of_birth, 
      common_label_placeholder_description, 
      common_label_placeholder_display_name, 
      common_label_placeholder_email, 
      common_label_placeholder_full_name, 
      common_label_placeholder_gender, 
      common_label_placeholder_job_constraint_type, 
      common_label_placeholder_job_date_and_time, 
      common_label_placeholder_job_description, 
      common_label_placeholder_job_duration_in_hours, 
      common_label_placeholder_job_location, 
      common_label_placeholder_job_salary, 
      common_label_placeholder_job_title, 
      common_label_placeholder_other_information, 
      common_label_placeholder_password, 
      common_label_placeholder_phone_number, 
      common_label_placeholder_set_job_duration_hours, 
      common_label_placeholder_town, 
      common_label_post_a_service, 
      common_label_post_service, 
      common_label_post_your_services, 
      common_label_posted_jobs, 
      common_label_prefer_not_to_say, 
      common_label_preview, 
      common_label_previous, 
      common_label_price, 
      common_label_privacy_policy, 
      common_label_profile_creation, 
      common_label_profile_jobs_active_info, 
      common_label_profile_jobs_applied_info, 
      common_label_profile_jobs_matches_info, 
      common_label_profile_jobs_past_info, 
      common_label_proposed, 
      common_label_rating, 
      common_label_recommendation, 
      common_label_recommendations, 
      common_label_registration, 
      common_label_registration_accept_policies, 
      common_label_reject, 
      common_label_repeat_password, 
      common_label_repeat_your_password, 
      common_label_salary, 
      common_label_salary_amount_text, 
      common_label_save, 
      common_label_search, 
      common_label_search_address, 
      common_label_search_for_address, 
      common_label_select_address, 
      common_label_select_candidate, 
      common_label_select_date, 
      common_label_select_or_enter_categories, 
      common_label_select_profile_picture, 
      common_label_select_town, 
      common_label_send, 
      common_label_send_message, 
      common_label_service_coverage_area, 
      common_label_service_coverage_area_subtitle, 
      common_label_service_details, 
      common_label_service_filter, 
      common_label_service_initial_message, 
      common_label_service_initial_message_placeholder, 
      common_label_service_order_details, 
      common_label_service_order_id, 
      common_label_service_price, 
      common_label_services, 
      common_label_set_job_address, 
      common_label_set_job_address_subtitle, 
      common_label_set_job_duration_hours, 
      common_label_set_job_duration_hours_placeholder, 
      common_label_set_location, 
      common_label_sign_in, 
      common_label_sign_in_or_continue_with_email, 
      common_label_sing_in_info, 
      common_label_sing_in_link, 
      common_label_sing_up_info, 
      common_label_sing_up_link, 
      common_label_start_time, 
      common_label_start_time_placeholder, 
      common_label_summary, 
      common_label_swipe_left_to_view_and_invite, 
      common_label_swipe_right_to_view_applicants, 
      common_label_tab_jobs, 
      common_label_tab_services, 
      common_label_tell_us_about_your_budget, 
      common_label_terms_and_conditions, 
      common_label_terms_of_service, 
      common_label_three_stars_and_above, 
      common_label_time, 
      common_label_time_constraint_type, 
      common_label_time_range_duration, 
      common_label_title, 
      common_label_to, 
      common_label_town, 
      common_label_understand, 
      common_label_undisclosed, 
      common_label_upload_images, 
      common_label_upload_photos, 
      common_label_user_profile, 
      common_label_verified_profile, 
      common_label_verify_email, 
      common_label_verify_email_button, 
      common_label_verify_email_description, 
      common_label_view_all, 
      common_label_view_more_jobs, 
      common_label_view_more_services, 
      common_label_viewed_jobs, 
      common_label_waiting, 
      common_label_what_service_do_you_offer, 
      common_label_what_services_do_you_need, 
      common_label_when_do_you_need_it, 
      common_label_withdrawn, 
      common_login_label_sign_in_intro, 
      common_login_register_initial_title, 
      common_menu_label_assistant, 
      common_menu_label_chat, 
      common_menu_label_edit_profile, 
      common_menu_label_help, 
      common_menu_label_inbox, 
      common_menu_label_jobs, 
      common_menu_label_jobs_offered, 
      common_menu_label_logout, 
      common_menu_label_matches, 
      common_menu_label_menu, 
      common_menu_label_past_jobs, 
      common_menu_label_pending_jobs, 
      common_menu_label_post_job, 
      common_menu_label_privacy_policy, 
      common_menu_label_send_email_verification, 
      common_menu_label_settings, 
      common_menu_label_terms_of_service, 
      common_menu_label_upcoming_jobs, 
      common_placeholder_address, 
      common_placeholder_categories, 
      common_placeholder_date_and_time, 
      common_placeholder_description, 
      common_placeholder_duration, 
      common_placeholder_salary, 
      common_placeholder_search_address, 
      common_placeholder_search_location, 
      common_placeholder_select_date, 
      common_placeholder_title, 
      common_placeholder_town, 
      common_social_auth_button_apple, 
      common_social_auth_button_facebook, 
      common_social_auth_button_google, 
      common_something_went_wrong, 
      common_support_email_order, 
      common_support_email_order_content, 
      common_support_email_address, 
      common_support_email_content, 
      common_support_email_title, 
      common_support_email_title_no_user, 
      common_url_privacy_policy, 
      common_url_terms_and_conditions, 
      common_validation_between, 
      common_validation_datetime_past, 
      common_validation_image_is_required, 
      common_validation_incorrect_order, 
      common_validation_job_application_status_invalid, 
      common_validation_job_category_id_list_size_min, 
      common_validation_job_duration_lte, 
      common_validation_job_start_datetime_constraint, 
      common_validation_language_not_exist, 
      common_validation_latitude, 
      common_validation_longitude, 
      common_validation_max, 
      common_validation_message, 
      common_validation_min, 
      common_validation_minimal, 
      common_validation_must_accept_policies, 
      common_validation_must_be_a_number, 
      common_validation_must_be_earlier, 
      common_validation_must_be_earlier_than_to, 
      common_validation_must_be_higher_than_min, 
      common_validation_must_be_later, 
      common_validation_must_be_later_than_from, 
      common_validation_must_be_lower_than_max, 
      common_validation_not_equal, 
      common_validation_not_equal_value, 
      common_validation_not_valid, 
      common_validation_page, 
      common_validation_page_size, 
      common_validation_password_does_not_match, 
      common_validation_phone_number, 
      common_validation_required, 
      common_validation_required_field, 
      common_validation_salary_amount_lte, 
      common_validation_salary_currency, 
      common_validation_select_precise_location, 
      common_validation_service_image_id_list_size_max, 
      common_validation_service_image_id_list_size_min, 
      common_validation_service_max_price_should_be_greater_than_min_price, 
      common_validation_too_long, 
      common_validation_too_short, 
      common_validation_user_category_id_list_size_max, 
      common_validation_user_category_id_list_size_min, 
      common_validation_user_profile_date_of_birth_not_of_age, 
      common_validation_uuid, 
      jvm_email_successfully_verified, 
      jvm_email_verification_title, 
      jvm_password_reset_form_errors_label, 
      jvm_password_reset_form_password_label, 
      jvm_password_reset_form_submit_button_label, 
      jvm_password_reset_form_title, 
      jvm_password_reset_form_verify_password_label, 
      jvm_password_successfully_reset, 
      jvm_query_param_session_id_missing, 
      jvm_session_missing, 
      jvm_websocket_close_reason_different_chat_room);
  }

  /**
   * Runs inside the INSTANCE initializer before the static block, so it sees no specs yet. It only
   * replaces the four inherited holders with fresh empty ones, which the registration calls in the
   * static block then operate on.
   */
  public LambdaHolder() {
    MapBase emptyMap = MapBase.EMPTY;
    // entries is wrapped in a ValueHolder around a new empty ordered map from UiHelpersKt, rather
    // than left to any value set by the superclass.
    entries = new ValueHolder(UiHelpersKt.emptyOrderedMap());
    // labels receives its own emptyOrderedMap call. It does not share the holder assigned to
    // entries.
    labels = new ValueHolder(UiHelpersKt.emptyOrderedMap());
    // indices is set up the same way as entries and labels, each holder built from a separate
    // emptyOrderedMap call.
    indices = new ValueHolder(UiHelpersKt.emptyOrderedMap());
    // values starts from an empty PelviRia, while entries, labels and indices start from
    // empty maps.
    values = new ValueHolder(PelviRia.EMPTY);
  }
}
