/*
 * Holds a fixed table of English UI and error texts and serves it through the MessageSource
 * interface. A static initializer fills a 680-slot String array indexed by message number and sets
 * the locale, and the two accessors read those static fields each time they are called. Callers
 * look up a text by its integer index with get and learn the table's language from getLocale.
 * Strings come back unformatted, so {0}-style placeholders, doubled apostrophes and plural clauses
 * are left for the caller to resolve. All state is static, so INSTANCE and any other instance
 * return the same answers.
 */
package app.messages;

import java.util.Locale;

import app.i18n.MessageSource;
import app.locale.LocaleFactory;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. Every instance
 * reads the same static fields, so INSTANCE is a convenient shared object rather than the only one
 * that can exist. Both methods are final, which fixes how lookups behave for anyone holding a
 * MessageSource reference to this class.
 */
public final class StringResources implements MessageSource {

    /**
     * Shared instance for callers that need a MessageSource object. It holds no per-instance
     * state, so its answers depend only on the static fields below.
     */
    public static final StringResources INSTANCE;
    /**
     * Index-keyed table: a text's position is its identity. Reordering the entries, or inserting
     * one in the middle, shifts every later key and changes what existing get calls return. The
     * final modifier fixes the array reference, not its elements. Because the field is public, any
     * code can overwrite a slot, and every later get call on any instance sees that change.
     */
    public static final String[] messages;
    /**
     * Language of every string in the table. It is assigned once, as the last step of the static
     * block, and getLocale returns this same reference on every call.
     */
    public static final Locale locale;

    static {
        // The JVM runs this block once, under the class-initialization lock, so no other thread
        // sees these fields until every assignment below has finished. Creating INSTANCE before
        // the array exists causes no problem, because the implicit constructor reads nothing and
        // the accessors read the statics only when they are called.
        INSTANCE = new StringResources();
        // The length must be one more than the highest index written below (679 + 1 = 680). An
        // assignment to a larger index would throw ArrayIndexOutOfBoundsException inside the
        // initializer. That surfaces as ExceptionInInitializerError and leaves the class unusable.
        // A slot that is never assigned stays null.
        messages = new String[680];
        // Entries are grouped by purpose rather than sorted: short labels, chat status lines,
        // server error texts, general UI labels, notification texts, validation messages and page
        // texts. Index 3 shows the placeholder form: get(3) returns "Login with {0}" exactly as
        // stored, and putting an argument into {0} is left to the caller.
        messages[0] = "Boss profile image";
        messages[1] = "Job onboarding image";
        messages[2] = "Job post image";
        messages[3] = "Login with {0}";
        messages[4] = "Profile image";
        messages[5] = "Please enable notifications to receive important updates.";
        // The same text appears at several indices, for example Deny at 6, 38 and 281, and Cancel
        // at 17 and 19. Each index is its own key, so editing one copy leaves the others
        // unchanged.
        messages[6] = "Deny";
        messages[7] = "Allow";
        messages[8] = "Notification Permission Needed";
        messages[9] = "Jobs Done";
        messages[10] = "Accept";
        messages[11] = "Accept Application";
        messages[12] = "Agree and Complete";
        messages[13] = "Agree and Continue";
        messages[14] = "Already have an account? Sign in";
        messages[15] = "Apply";
        messages[16] = "Share your location";
        messages[17] = "Cancel";
        messages[18] = "I can`t make it";
        messages[19] = "Cancel";
        messages[20] = "Chat";
        messages[21] = "Cancel job";
        // The curly apostrophe-free text here uses a straight apostrophe, while 36 and 543 use a
        // backtick. Each string is returned byte for byte as written, so the character a user sees
        // is exactly the one stored in that slot.
        messages[22] = "Cancel service order";
        messages[23] = "Complete job";
        messages[24] = "Complete service order";
        messages[25] = "Finalize job details";
        messages[26] = "Indicate arrival";
        messages[27] = "Propose service order";
        messages[28] = "Share live location";
        messages[29] = "Share location";
        messages[30] = "Start job";
        messages[31] = "Clear";
        messages[32] = "Confirm";
        messages[33] = "Contact us";
        messages[34] = "Continue";
        messages[35] = "Create post";
        messages[36] = "Decline";
        messages[37] = "Decline";
        messages[38] = "Deny";
        messages[39] = "Discard";
        messages[40] = "Don't have an account? Register";
        messages[41] = "Edit";
        messages[42] = "Filter";
        messages[43] = "Finalize Job Details";
        messages[44] = "Finish";
        messages[45] = "Forgot password?";
        messages[46] = "Invite";
        messages[47] = "Login";
        messages[48] = "Login or Register";
        messages[49] = "Next";
        messages[50] = "Next: Job Information";
        messages[51] = "Not interested";
        messages[52] = "Ok";
        messages[53] = "Post a job";
        // Indices 72 to 103 are status lines and prompts for actions taken inside a chat. Where a
        // text starts with {0}, as in 77, 81 and 84, the first argument is placed before the verb
        // as the subject of the sentence.
        messages[54] = "Preview job";
        messages[55] = "Previous";
        messages[56] = "Register";
        messages[57] = "Reject";
        messages[58] = "Send password reset instructions";
        messages[59] = "Reset";
        messages[60] = "Save";
        messages[61] = "Candidate selection";
        messages[62] = "Select from map";
        messages[63] = "Select location";
        messages[64] = "Sign in";
        messages[65] = "Stop sharing";
        messages[66] = "Update a job";
        messages[67] = "Upload and Complete";
        messages[68] = "Resend email";
        messages[69] = "view all";
        messages[70] = "View {0} jobs";
        messages[71] = "View {0} services";
        messages[72] = "This request has been accepted";
        messages[73] = "This request has been cancelled by {0}";
        messages[74] = "This request has been declined";
        messages[75] = "The service order has been cancelled";
        messages[76] = "Cancel the service order";
        messages[77] = "{0} has proposed to cancel the service order";
        messages[78] = "The job has been canceled";
        messages[79] = "The service order has been completed";
        messages[80] = "Complete the service order";
        messages[81] = "{0} has proposed to complete the service order";
        messages[82] = "The job has been completed";
        messages[83] = "You have requested to complete the job";
        messages[84] = "{0} has requested to complete the job";
        messages[85] = "Order the service";
        // From here to 210, placeholders are wrapped in doubled apostrophes. Under
        // java.text.MessageFormat quoting, a doubled apostrophe prints as one literal apostrophe.
        // If index 168 were formatted that way with argument 42, it would read Job with id '42'
        // not found!
        messages[86] = "Finalize Job Details";
        messages[87] = "Select the exact location";
        messages[88] = "Long-press to move";
        messages[89] = "Salary";
        messages[90] = "Finalize job details";
        messages[91] = "Job details finalized";
        messages[92] = "You have requested to finalize job details";
        messages[93] = "{0} has requested to finalize job details";
        messages[94] = "Job Location";
        // Texts with two or more arguments depend on argument order. For this entry the first
        // argument fills the job slot and the second fills the status slot. Swapping them gives a
        // wrong sentence without raising any error.
        messages[95] = "Salary";
        messages[96] = "Time Slot";
        messages[97] = "Pick the exact date and time";
        messages[98] = "Propose a service order";
        messages[99] = "Pick the exact location";
        messages[100] = "Propose the price";
        messages[101] = "You have requested to start the job";
        messages[102] = "The job has been started";
        messages[103] = "{0} has requested to start the job";
        messages[104] = "User ''{0}'' has already applied to job ''{1}''.";
        messages[105] = "Apple user ''{0}'' is already linked!";
        messages[106] = "Boss already responded for chatMessage with id ''{0}'' and chat action type ''{1}''.";
        messages[107] = "Cannot activate service ''{0}''.";
        messages[108] = "User ''{0}'' cannot apply to his own job ''{1}''.";
        messages[109] = "User ''{0}'' cannot apply to his own service ''{1}''.";
        messages[110] = "Cannot cancel chat action for chat message id ''{0}'' as it was already responded to.";
        messages[111] = "Job ''{0}'' cannot be cancelled.";
        messages[112] = "Cannot cancel chat action with chat message id ''{0}'' which was created by another user.";
        messages[113] = "Cannot change job status for job ''{0}'' with status ''{1}''!";
        messages[114] = "Job ''{0}'' cannot be completed";
        messages[115] = "Cannot deactivate service ''{0}''.";
        messages[116] = "Job ''{0}'' cannot be deleted as it has already been cancelled or completed.";
        messages[117] = "Service ''{0}'' cannot be deleted as it has service orders in progress.";
        messages[118] = "Cannot edit other job ''{0}'' with user ''{1}''!";
        messages[119] = "Cannot edit other service ''{0}'' with user ''{1}''!";
        messages[120] = "Cannot invite users to other job ''{0}''.";
        messages[121] = "Cannot invite yourself to your own job ''{0}''.";
        messages[122] = "Job ''{0}'' with status ''{1}'' cannot be started.";
        messages[123] = "Same image is used for both: ''{0}'' and ''{1}''!";
        messages[124] = "Job application for job ''{0}'' and user ''{1}'' cannot be withdrawn.";
        messages[125] = "Category with id ''{0}'' cannot be deleted as it is still used.";
        messages[126] = "Category with id ''{0}'' not found!";
        messages[127] = "Chat action for chatMessage with id ''{0}'' is already canceled.";
        messages[128] = "Chat action for chatMessage with id ''{0}'' is not cancelable.";
        // If formatted with java.text.MessageFormat, a numeric argument in {1} is printed with the
        // locale's number format, so 2048 would appear as 2,048 in English. A string argument
        // would be inserted unchanged. Index 154 follows the same pattern.
        messages[129] = "Chat action ''{0}'' for chat message with id ''{1}'' is not confirmed.";
        messages[130] = "Chat action for chatMessage with id ''{0}'' not found!";
        messages[131] = "Chat action type ''{0}'' is not applicable for chat room ''{1}''.";
        messages[132] = "Chat message ''{0}'' with chatRoom ''{1}'' does not match chatRoom ''{2}''!";
        messages[133] = "Chat message with id ''{0}'' not found!";
        messages[134] = "Chat message with id ''{0}'' not found in chat room ''{1}''!";
        messages[135] = "Chat room ''{0}'' archived!";
        messages[136] = "Chat room cannot be linked to service with id ''{0}'' and job application id ''{1}'' at the same time.";
        messages[137] = "Chat room with id ''{0}'' not applicable for job.";
        messages[138] = "Chat room with id ''{0}'' not applicable for service.";
        messages[139] = "Chat room with id ''{0}'' not found!";
        messages[140] = "Chat room for service with id ''{0}'' not found!";
        messages[141] = "Email ''{0}'' is already linked!";
        messages[142] = "Email ''{0}'' is already taken. Please use a different email.";
        messages[143] = "Email for user ''{0}'' already verified.";
        messages[144] = "Email verification can only be requested once every ''{0}'' minutes.";
        messages[145] = "Facebook user ''{0}'' is already linked!";
        messages[146] = "File ''{0}'' with content type of ''{1}'' is not allowed.";
        messages[147] = "File with filename ''{0}'' exceeds maximum file size of {1} KiB.";
        messages[148] = "Google user ''{0}'' is already linked!";
        messages[149] = "Image for id ''{0}'' not found!";
        messages[150] = "Image for id ''{0}'' and type ''{1}'' not found!";
        messages[151] = "Image for key ''{0}'' not found!";
        messages[152] = "Image for key ''{0}'' and type ''{1}'' not found!";
        messages[153] = "Failed to process image with id ''{0}'' and key ''{1}''.";
        messages[154] = "Image with filename ''{0}'' exceeds maximum image size of {1} KiB.";
        messages[155] = "No file present or failed to read it from multipart.";
        messages[156] = "WSChatActionType ''{0}'' could not be resolved to chatActionType.";
        messages[157] = "Invalid chat message ''{0}'' for action ''{1}''.";
        // Indices 176 to 186 are access-denied texts. Most have no placeholder, so under
        // MessageFormat any arguments passed with them are ignored, and the text comes out
        // unchanged.
        messages[158] = "Invalid chat message type ''{0}''.";
        messages[159] = "Invalid chat message ''{0}'' for location sharing.";
        messages[160] = "Job ''{0}'' has already been deleted.";
        messages[161] = "Job ''{0}'' is already taken. Cannot apply to it.";
        messages[162] = "Job application for job ''{0}'' and user ''{1}'' already accepted! ID";
        messages[163] = "Job application for job ''{0}'' and user ''{1}'' already denied! ID";
        messages[164] = "Job application for jobId ''{0}'' and userId ''{1}'' already exists!";
        messages[165] = "Job application for job ''{0}'' and user ''{1}'' was withdrawn.";
        messages[166] = "Job application for job ''{0}'' and user ''{1}'' not found!";
        messages[167] = "Job application for chatRoomId ''{0}'' not found!";
        messages[168] = "Job with id ''{0}'' not found!";
        messages[169] = "Live location sharing for chatMessage with id ''{0}'' and userType ''{1}'' is not available.";
        messages[170] = "Live location sharing for chatMessage with id ''{0}'' not started.";
        messages[171] = "Password is invalid.";
        messages[172] = "Password reset can only be requested once every ''{0}'' minutes.";
        messages[173] = "Password reset token ''{0}'' has expired.";
        messages[174] = "Password reset token ''{0}'' not found.";
        messages[175] = "Password reset token ''{0}'' has already been used.";
        messages[176] = "Cannot accept job application for a job which you did not create.";
        messages[177] = "Cannot accept job application for another user.";
        messages[178] = "Cannot access job application list for job ''{0}''.";
        messages[179] = "Cannot access job application count for job ''{0}''.";
        messages[180] = "Cannot delete image you have not uploaded.";
        messages[181] = "Cannot deny job application for a job which you did not create.";
        messages[182] = "Cannot deny job application for another user.";
        messages[183] = "Cannot get job application status for another job application.";
        messages[184] = "Cannot use temporary image you have not uploaded.";
        messages[185] = "Job application is not your own.";
        // This text takes four arguments, 0 to 3, in the order shown. The caller must supply all
        // four. Under MessageFormat, a missing argument is printed as its own placeholder text,
        // such as {3}.
        messages[186] = "Cannot access recommended users as job ''{0}'' is not your own.";
        messages[187] = "User ''{0}'' has not accepted privacy policy.";
        messages[188] = "Service ''{0}'' has already been deleted.";
        messages[189] = "Service with id ''{0}'' not found!";
        messages[190] = "Service for chatRoomId ''{0}'' not found.";
        messages[191] = "Service order with id ''{0}'' not found.";
        messages[192] = "Service order for chat message id ''{0}'' not found.";
        // Indices 211 and 212 are generic outcome texts with no arguments; they can be shown
        // without any formatting step.
        messages[193] = "Location can only be updated once every ''{0}'' seconds.";
        messages[194] = "Location cannot be updated by userType ''{0}''.";
        messages[195] = "Failed to upload image with name ''{0}'' and imageKey ''{1}'' with error: ''{2}''.";
        // The two placeholders are unquoted and independent. The first argument fills the slot
        // before "and" and the second fills the slot after it.
        messages[196] = "User ''{0}'' has not accepted terms of service.";
        messages[197] = "Town with id ''{0}'' not found!";
        messages[198] = "User ''{0}'' does not have access to chat room ''{1}''!";
        messages[199] = "User ''{0}'' already verified.";
        messages[200] = "User ''{0}'' has not verified email address.";
        messages[201] = "User with id ''{0}'' not found!";
        messages[202] = "User for password reset token ''{0}'' not found!";
        messages[203] = "User for verification token ''{0}'' not found!";
        messages[204] = "User with googleId ''{0}'', facebookId: ''{1}'', appleId: ''{2}'' and email ''{3}'' is not registered.";
        messages[205] = "User ''{0}'' has not completed profile.";
        // Address hint text. Index 469 repeats this exact string under a separate key, so changing
        // one does not change the other.
        messages[206] = "Verification token ''{0}'' has expired.";
        messages[207] = "Verification token ''{0}'' not found.";
        messages[208] = "Verification token ''{0}'' has already been used.";
        messages[209] = "Web socket message with action ''{0}'' is not handled.";
        messages[210] = "Worker already responded for chatMessage with id ''{0}'' and chat action type ''{1}''.";
        messages[211] = "An error occurred.";
        messages[212] = "Operation succeeded";
        messages[213] = "Accept";
        messages[214] = "I agree with the {0} and {1}";
        messages[215] = "Accepted";
        messages[216] = "An account with this email address already exists";
        messages[217] = "An account with this email address already exists";
        messages[218] = "Account not found";
        messages[219] = "Account verified";
        messages[220] = "Congratulations! Your email account has been verified.";
        messages[221] = "Active";
        messages[222] = "Active ads";
        messages[223] = "Add Address*";
        messages[224] = "E.g: Jl. Kebon Sirih No. 1, Jakarta Pusat";
        messages[225] = "Add Image";
        messages[226] = "Add images for your job post";
        messages[227] = "Min 1 image, max 5 images";
        messages[228] = "Add Job Title";
        messages[229] = "Job Title*";
        messages[230] = "E.g: Dicari jasa pijat";
        messages[231] = "Describe your service*";
        messages[232] = "You may provide a detailed description of the service you offer";
        messages[233] = "Add service title";
        messages[234] = "Service title (max 60 characters)*";
        messages[235] = "Enter your service title";
        messages[236] = "Address";
        messages[237] = "Afternoon";
        messages[238] = "and";
        messages[239] = "Any gender preferences?";
        messages[240] = "Version {0}";
        messages[241] = "Applicant";
        messages[242] = "Applicants";
        messages[243] = "Application sent";
        messages[244] = "Application sent successfully";
        messages[245] = "ASAP";
        // Argument 0 is used twice: once as the number and once to pick the plural form. With a
        // formatter that understands ICU plural syntax, 1 gives "1 chat" and 3 gives "3 chats".
        // Indices 268, 292 and 461 use the same pattern with other nouns.
        messages[246] = "Available Jobs";
        messages[247] = "The average rate for gig services ranges from 60k to 80k per service";
        messages[248] = "Back";
        messages[249] = "Camera";
        messages[250] = "Cancelled";
        messages[251] = "COD (Cash on Delivery)";
        messages[252] = "Categories";
        messages[253] = "Chat";
        messages[254] = "Chat messages";
        messages[255] = "Chats";
        messages[256] = "Congratulations, the timeslot has been agreed!";
        messages[257] = "You confirmed the timeslot";
        messages[258] = "{0} denied the proposed timeslot";
        messages[259] = "Finalize Details";
        messages[260] = "{0}, the job starts {1}, please confirm:";
        messages[261] = "You proposed a timeslot";
        messages[262] = "Finalize Job Details";
        messages[263] = "Select the exact job location";
        messages[264] = "{0} {0, plural, one {chat} other {chats}}";
        messages[265] = "Close";
        messages[266] = "Completed";
        messages[267] = "Completed Jobs";
        messages[268] = "{0} completed {0, plural, one {job} other {jobs}}";
        messages[269] = "Confirmed";
        messages[270] = "Contact";
        messages[271] = "Copied to clipboard";
        messages[272] = "Copy";
        messages[273] = "Create a service";
        messages[274] = "Create job ads here";
        messages[275] = "Created";
        messages[276] = "Date";
        messages[277] = "Date & Time";
        messages[278] = "Date of Birth";
        messages[279] = "Delete service";
        messages[280] = "Denied";
        messages[281] = "Deny";
        messages[282] = "Describe what you need";
        // Literal time hint with no placeholder. Index 548 holds the same text under a separate
        // key.
        messages[283] = "Description";
        messages[284] = "You may provide a detailed description of everything you need for the service here";
        messages[285] = "Disable service";
        messages[286] = "Dismiss";
        messages[287] = "Job post dismissed successfully";
        messages[288] = "Display Name";
        // Indices 307 to 326 repeat many labels found elsewhere, such as Afternoon at 237 and ASAP
        // at 245. They are separate keys and must be edited separately.
        messages[289] = "Docs";
        messages[290] = "Duration";
        messages[291] = "Duration in hours";
        messages[292] = "{0} {0, plural, one {hour} other {hours}}";
        messages[293] = "Early Morning";
        messages[294] = "Edit";
        messages[295] = "Edit Profile";
        messages[296] = "Edit service";
        messages[297] = "Email";
        messages[298] = "Enable";
        messages[299] = "Enable service";
        messages[300] = "End Time";
        messages[301] = "00:00";
        messages[302] = "Enter Address";
        // The range labels in 321 to 324 are fixed text with no placeholders, so the amounts shown
        // never depend on any argument.
        messages[303] = "Enter Salary*";
        messages[304] = "Rp";
        messages[305] = "Enter your email";
        messages[306] = "Enter your password";
        messages[307] = "Afternoon";
        messages[308] = "ASAP";
        // This entry has one placeholder and a fixed plural noun. Unlike 292 it has no plural
        // clause, so the noun does not change with the number.
        messages[309] = "Select date and time";
        // Four separate arguments, joined by colons and a dash, in the order 0 to 3. Arguments
        // "9", "00", "17" and "30" give 9:00 - 17:30.
        messages[310] = "Early Morning";
        messages[311] = "Evening";
        messages[312] = "Female";
        messages[313] = "5 stars";
        messages[314] = "Flexible";
        messages[315] = "4 stars and above";
        messages[316] = "Male";
        messages[317] = "Morning";
        messages[318] = "Negotiable";
        messages[319] = "No preference";
        messages[320] = "Set Salary";
        messages[321] = "Rp0-Rp75rb";
        messages[322] = "Rp75rb-Rp150rb";
        messages[323] = "Rp150rb-Rp200rb";
        messages[324] = ">Rp200rb";
        messages[325] = "3 stars and above";
        messages[326] = "Only weekends";
        messages[327] = "{0} hours";
        messages[328] = "{0}:{1} - {2}:{3}";
        messages[329] = "Evening";
        messages[330] = "Female";
        messages[331] = "Filter";
        messages[332] = "Connected";
        messages[333] = "Confirmed";
        // The single argument comes before the fixed word. Passing the text of entry 312 would
        // give "Female preferred".
        messages[334] = "Date and time";
        messages[335] = "Denied";
        messages[336] = "Job invitation";
        messages[337] = "Waiting";
        messages[338] = "Find and apply jobs";
        messages[339] = "Find help you need";
        messages[340] = "Find services";
        messages[341] = "5 stars";
        messages[342] = "Flexible";
        messages[343] = "Forgot password";
        messages[344] = "Password reset request sent. Please check your email for further instructions.";
        messages[345] = "Enter your email address and we will send you instructions on how to reset your password.";
        messages[346] = "4 stars and above";
        messages[347] = "From";
        messages[348] = "Full Name";
        messages[349] = "Taskly";
        messages[350] = "Gender";
        messages[351] = "Gender preference";
        messages[352] = "{0} preferred";
        messages[353] = "Hiring";
        messages[354] = "Home";
        messages[355] = "Inactive";
        messages[356] = "Invite";
        messages[357] = "Invited";
        messages[358] = "Job Categories";
        messages[359] = "Create a job";
        messages[360] = "Date";
        messages[361] = "Job Details";
        messages[362] = "Job Filter";
        messages[363] = "Job Invitations";
        messages[364] = "Job Location";
        messages[365] = "Job Post Creation";
        messages[366] = "To apply for a job, go to homepage.";
        messages[367] = "This form is specifically for SEEKING EMPLOYEE (TASKLER).";
        messages[368] = "Job Summary";
        messages[369] = "Job Vacancy";
        messages[370] = "Jobs";
        messages[371] = "Jobs you applied to";
        messages[372] = "Jobs you posted";
        messages[373] = "Location";
        messages[374] = "Pick a location";
        messages[375] = "Male";
        messages[376] = "Salary {0}";
        // This slot is explicitly null, so get(395) returns null instead of a string. A caller
        // that formats or displays the result must handle null. Index 520 is the same.
        messages[377] = "Max 5 images";
        messages[378] = "Maximum price";
        messages[379] = "Member since";
        // Indices 398 to 407 are notification labels. The ones with a placeholder, 403 and 405,
        // put fixed text before the argument and a dash.
        messages[380] = "Message";
        messages[381] = "Share location was declined!";
        messages[382] = "Location is shared with you!";
        messages[383] = "Would you like to share your location?";
        messages[384] = "You are sharing your location!";
        messages[385] = "You have declined share location!";
        messages[386] = "Minimum price";
        messages[387] = "Minimum price*";
        messages[388] = "Morning";
        messages[389] = "My service list";
        messages[390] = "My Services";
        messages[391] = "Need more workers?";
        messages[392] = "Negotiable";
        // In 411 to 418, {0} is the subject placed before the verb. An argument of "Ana" for 412
        // gives "Ana completed job".
        messages[393] = "The salary will be negotiable with applicant";
        messages[394] = "Next: Service details";
        messages[395] = null;
        messages[396] = "No preferences";
        messages[397] = "Not interested";
        messages[398] = "Chat Room";
        messages[399] = "Chat Room";
        messages[400] = "Taskly Notifications";
        // From 419 to 436, the entries come in pairs: first a body text with {0}, then a short
        // title with no placeholder (419/420, 421/422, and so on up to 435/436).
        messages[401] = "Taskly";
        messages[402] = "Job Messages";
        messages[403] = "Taskly - {0}";
        messages[404] = "Service Messages";
        messages[405] = "Taskly - {0}";
        messages[406] = "Taskly System Notifications";
        // 425 and 426 repeat the texts of 419 and 420, and 429 and 430 repeat 423 and 424. They
        // are distinct keys that happen to share wording.
        messages[407] = "Taskly System";
        messages[408] = "Comming soon";
        messages[409] = "A verification email was sent";
        messages[410] = "Please verify your email first";
        messages[411] = "{0} cancelled job";
        messages[412] = "{0} completed job";
        messages[413] = "{0} finalized job details";
        messages[414] = "{0} indicated arrival";
        messages[415] = "{0} shared live location";
        messages[416] = "{0} shared location";
        messages[417] = "{0} started job";
        messages[418] = "{0} sent an attachment";
        messages[419] = "Your job application for {0} has been accepted";
        // The argument is the required count. Under MessageFormat, a number such as 2 is printed
        // with locale number formatting, giving "Choose a minimum of 2 categories."
        messages[420] = "Job application accepted";
        messages[421] = "You have a new job application for {0}";
        messages[422] = "Job application created";
        messages[423] = "Your job application for {0} has been denied";
        messages[424] = "Job application denied";
        messages[425] = "Your job application for {0} has been accepted";
        messages[426] = "Job application accepted";
        messages[427] = "You have been invited to {0}";
        messages[428] = "You have been invited to a job";
        messages[429] = "Your job application for {0} has been denied";
        messages[430] = "Job application denied";
        messages[431] = "{0} has been cancelled";
        messages[432] = "A job has been cancelled";
        messages[433] = "Job {0} has been deleted";
        messages[434] = "Job deleted";
        messages[435] = "{0} has been updated";
        messages[436] = "A job has been updated";
        messages[437] = "{0} sent a message";
        messages[438] = "Choose a minimum of {0} categories.";
        messages[439] = "Please choose jour rating!";
        messages[440] = "What is your rating?";
        messages[441] = "You successfully ordered service {0}";
        messages[442] = "Service {0} has been ordered";
        // Plural pattern like 264, but the count comes first and the verb follows. With 1 it reads
        // "1 order completed" and with 5 it reads "5 orders completed".
        messages[443] = "Service ordered";
        messages[444] = "Service ordered";
        messages[445] = "System message";
        messages[446] = "{0} unread messages";
        messages[447] = "You have unread messages";
        messages[448] = "A worker as been accepted for {0}";
        messages[449] = "A worker has been accepted";
        messages[450] = "You have been accepted for {0}";
        messages[451] = "Congratulations! You have been accepted";
        messages[452] = "Offer your services";
        messages[453] = "Ongoing";
        messages[454] = "Only weekends";
        messages[455] = "(optional)";
        messages[456] = "or";
        messages[457] = "Order completed";
        messages[458] = "Order created";
        messages[459] = "Order info";
        messages[460] = "Order location";
        messages[461] = "{0} {0, plural, one {order} other {orders}} completed";
        messages[462] = "Other information";
        messages[463] = "Password";
        messages[464] = "Past Jobs";
        messages[465] = "Payment Method";
        messages[466] = "Phone number";
        messages[467] = "Photos";
        messages[468] = "Pick a category";
        messages[469] = "E.g: Jl. Kebon Sirih No. 1, Jakarta Pusat";
        messages[470] = "Enter categories";
        messages[471] = "MM/DD/YY";
        messages[472] = "Tell more about yourself";
        messages[473] = "Enter your display name";
        messages[474] = "Enter your email";
        messages[475] = "Enter your full name";
        messages[476] = "Your gender";
        messages[477] = "Enter Constraint Type";
        messages[478] = "Enter Date & Time";
        messages[479] = "Enter Job Description";
        messages[480] = "Enter Duration In Hours";
        // Counter labels put the number in different places. 499 and 502 end with {0}, while 500
        // and 501 start with it. The caller passes the same kind of argument either way.
        messages[481] = "Enter Location";
        messages[482] = "Rp";
        messages[483] = "Enter Job Title";
        messages[484] = "You may provide a detailed description of everything you need for the service here";
        messages[485] = "Enter your password";
        messages[486] = "Enter your phone number";
        messages[487] = "Set duration in hours";
        messages[488] = "Your location";
        messages[489] = "Post a service";
        messages[490] = "Post service";
        messages[491] = "Post your services";
        messages[492] = "Posted Jobs";
        messages[493] = "I prefer not to say";
        messages[494] = "Preview";
        // Two arguments after a fixed currency prefix, in the order 0 then 1, separated by a
        // space.
        messages[495] = "Previous";
        messages[496] = "Price";
        messages[497] = "Privacy Policy";
        messages[498] = "Profile Creation";
        messages[499] = "Active jobs: {0}";
        messages[500] = "{0} Jobs applied";
        messages[501] = "{0} Jobs matched";
        // Explicitly null, like 395. get(520) returns null.
        messages[502] = "Past jobs: {0}";
        messages[503] = "Set Salary";
        messages[504] = "Rating";
        messages[505] = "Recommendation";
        messages[506] = "Recommendations";
        messages[507] = "Registration";
        messages[508] = "By clicking Register, Sign in with Google, Sign in with Facebook or Sign in with Apple, you agree to Taskly";
        messages[509] = "Reject";
        messages[510] = "Repeat password";
        messages[511] = "Repeat your password";
        messages[512] = "Salary";
        messages[513] = "Rp {0} {1}";
        messages[514] = "Save";
        messages[515] = "Search";
        messages[516] = "Search address";
        messages[517] = "Search for an address";
        messages[518] = "Select Address";
        messages[519] = "Select candidate";
        messages[520] = null;
        messages[521] = "Select or Enter Categories";
        messages[522] = "Select Profile Picture";
        messages[523] = "Select Location";
        messages[524] = "Send";
        messages[525] = "Send a message";
        messages[526] = "Service coverage area";
        messages[527] = "This will help nearby clients find you more easily";
        messages[528] = "Service Details";
        messages[529] = "Service filter";
        messages[530] = "Hi, I would like to order your services";
        messages[531] = "Send your first message";
        messages[532] = "Order details";
        messages[533] = "Order ID";
        messages[534] = "Service price";
        messages[535] = "Services";
        messages[536] = "Set Job Address";
        messages[537] = "Your address details won't be shown in the job posting";
        messages[538] = "Set Job Duration in hours (optional)";
        messages[539] = "Set duration in hours";
        messages[540] = "Set Location";
        messages[541] = "Sign in";
        // Two arguments joined by a dash. "Mon" and "Fri" give "Mon - Fri".
        messages[542] = "or";
        messages[543] = "Don`t have an account?";
        messages[544] = "Sign in.";
        messages[545] = "Already have an account?";
        messages[546] = "Register.";
        messages[547] = "Start Time*";
        messages[548] = "00:00";
        messages[549] = "Summary";
        messages[550] = "Swipe left to view and invite recommended workers";
        messages[551] = "Swipe right to view jour job applicants";
        messages[552] = "Jobs";
        messages[553] = "Services";
        messages[554] = "Tell us about your budget";
        messages[555] = "Terms and Conditions";
        messages[556] = "Terms of Service";
        messages[557] = "3 stars and above";
        messages[558] = "Time";
        messages[559] = "Time constraint type";
        messages[560] = "{0} - {1}";
        messages[561] = "Title";
        messages[562] = "To";
        messages[563] = "Town";
        // 582 and 583 hold identical text under separate keys.
        messages[564] = "I understand";
        messages[565] = "I prefer not to say";
        messages[566] = "Upload Images";
        messages[567] = "Upload photos";
        messages[568] = "User Profile";
        messages[569] = "Verified Profile";
        messages[570] = "Verify your email";
        messages[571] = "Resend email";
        messages[572] = "We've sent an email to the email address provided. Continue account creation using the link in the email address.";
        messages[573] = "View all";
        messages[574] = "View more jobs";
        messages[575] = "View more services";
        messages[576] = "Job posts viewed";
        messages[577] = "Waiting";
        messages[578] = "What service do you offer?";
        messages[579] = "What services do you need?";
        messages[580] = "When do you need it?";
        messages[581] = "Withdrawn";
        messages[582] = "Find a perfect job opportunity for you.";
        messages[583] = "Find a perfect job opportunity for you.";
        // Indices 602 to 612 repeat earlier hints, such as Enter Address at 302 and Enter Job
        // Title at 483, under new keys.
        messages[584] = "Assistant";
        messages[585] = "Chat";
        messages[586] = "Edit Profile";
        messages[587] = "Help";
        messages[588] = "Inbox";
        messages[589] = "Jobs";
        messages[590] = "Jobs Offered";
        messages[591] = "Logout";
        messages[592] = "Matches";
        messages[593] = "Menu";
        messages[594] = "Past Jobs";
        messages[595] = "Pending Jobs";
        messages[596] = "Post a job";
        messages[597] = "Privacy policy";
        messages[598] = "Send email verification";
        messages[599] = "Settings";
        // The order reference goes inside the sentence through {0}, and the text ends with a colon
        // so that further lines can follow it.
        messages[600] = "Terms of Service";
        // Indices 619, 623 and 624 hold literal values rather than sentences. They have no
        // placeholders and come back from get exactly as written.
        messages[601] = "Upcoming Jobs";
        messages[602] = "Enter Address";
        // Two arguments. The second sits inside square brackets, which MessageFormat treats as
        // plain text, so the brackets appear around the value as written.
        messages[603] = "Enter categories";
        messages[604] = "Select Date & Time";
        messages[605] = "Enter Job Description";
        messages[606] = "Job Duration";
        // Indices 625 to 668 are validation texts. Range texts take arguments in the order name,
        // lower bound, upper bound. Arguments age, 18 and 99 formatted with MessageFormat would
        // read Parameter 'age' should be between '18' and '99'.
        messages[607] = "Enter Salary";
        messages[608] = "Search address";
        messages[609] = "Search location";
        messages[610] = "Select date";
        messages[611] = "Enter Job Title";
        messages[612] = "Select Town";
        messages[613] = "Sign in with Apple";
        messages[614] = "Sign in with Facebook";
        messages[615] = "Sign in with Google";
        // The coordinate limits in 634 and 635 are fixed text, not values read from any range
        // check.
        messages[616] = "Something went wrong.";
        messages[617] = "Order help request";
        messages[618] = "Hello, I have a question regarding my service order {0}. Please see the details below:";
        messages[619] = "hi@taskly.example";
        messages[620] = "Hello, I have a request for you. Please see the details below:";
        // Two unquoted arguments, placed one after the other before the word "required", in the
        // order 0 then 1.
        messages[621] = "{0} - Support request [uid: {1}]";
        messages[622] = "Information request";
        messages[623] = "https://taskly.example/privacy-policy-2/";
        messages[624] = "https://taskly.example/user-agreement/";
        messages[625] = "Parameter ''{0}'' should be between ''{1}'' and ''{2}''.";
        messages[626] = "Parameter ''{0}'' cannot be in the past.";
        messages[627] = "Image is required";
        messages[628] = "Parameter ''{0}'' must be provided before parameter ''{1}''.";
        messages[629] = "Job application status ''{0}'' is invalid.";
        messages[630] = "At least one category should be selected.";
        // Four arguments alternate between name and value: 0 and 1 describe the first parameter, 2
        // and 3 the second.
        messages[631] = "EstimatedDuration cannot be less than or equal to 0.";
        messages[632] = "Start datetime can only be present for timeConstraintType of 'DATE'";
        messages[633] = "Language ''{0}'' does not exist.";
        // The second argument is the list of allowed sizes, inserted as one value, so the caller
        // builds that list into a single string before formatting.
        messages[634] = "Latitude must be between -90 and 90 inclusive.";
        messages[635] = "Longitude must be between -180 and 180 inclusive.";
        messages[636] = "Parameter ''{0}'' should be a maximum of ''{1}''.";
        messages[637] = "Validation errors present in validationMap.";
        messages[638] = "Parameter ''{0}'' should be a minimum of ''{1}''.";
        messages[639] = "Minimal {0} {1} required.";
        messages[640] = "You must accept the terms of service and privacy policy.";
        messages[641] = "Parameter ''{0}'' must be a number.";
        messages[642] = "Must be earlier";
        messages[643] = "Must be earlier than 'to'";
        messages[644] = "Must be higher than min";
        // The length limit in {1} is not wrapped in apostrophes, so it appears bare, while the
        // parameter name in {0} is quoted.
        messages[645] = "Can`t be earlier";
        messages[646] = "Must be later than 'from'";
        messages[647] = "Must be lower than max";
        messages[648] = "''{0}'' and ''{1}'' do not match.";
        messages[649] = "Parameter ''{0}'' with value ''{1}'' and parameter ''{2}'' with value ''{3}'' do not match.";
        messages[650] = "Parameter ''{0}'' is not valid.";
        // Indices 669 to 676 are texts for email verification and password-reset pages, and none
        // of them has a placeholder.
        messages[651] = "Page should be greater than or equal to ''{0}''.";
        messages[652] = "Page size ''{0}'' is not allowed. Possible values are ''{1}''.";
        messages[653] = "Password does not match";
        messages[654] = "Phone number is invalid.";
        messages[655] = "Parameter ''{0}'' is required.";
        messages[656] = "Field required.";
        messages[657] = "SalaryAmount cannot be less than or equal to 0.";
        messages[658] = "SalaryCurrency should conform to ISO-4217 standard.";
        // Among the last entries, only 677 has no argument. Its apostrophes are doubled like those
        // of the error texts around it.
        messages[659] = "Please select a precise location";
        messages[660] = "No more than five images can be added to service.";
        // Highest index in the table, which is why the array length is 680. A new text would go at
        // 680 only after the array size is raised to match.
        messages[661] = "At least one image must be added to service.";
        messages[662] = "Max price must be greater than min price.";
        messages[663] = "Parameter ''{0}'' too long. Max: {1} characters.";
        messages[664] = "Parameter ''{0}'' too short. Min: {1} characters.";
        messages[665] = "No more than five categories should be selected.";
        messages[666] = "At least two categories should be selected.";
        messages[667] = "You need to be 18 or older to use this service.";
        messages[668] = "Invalid UUID.";
        messages[669] = "Your email address has been successfully verified!";
        messages[670] = "Taskly email verification";
        messages[671] = "Errors:";
        messages[672] = "Password:";
        messages[673] = "Set new password";
        messages[674] = "Taskly reset password";
        messages[675] = "Verify password:";
        messages[676] = "Password successfully reset!";
        messages[677] = "Query parameter ''sessionId'' is missing!";
        messages[678] = "Session for id ''{0}'' not found!";
        messages[679] = "User with id ''{0}'' cannot access chat room for a different user!";
        // The locale is set last, once, during class initialization. If LocaleFactory.create
        // throws here, class initialization fails and the whole table becomes unavailable along
        // with it.
        locale = LocaleFactory.create("en");
    }

    /**
     * Returns the static locale, so every instance reports the same value. Because the method is
     * final, no subclass can change that.
     */
    @Override
    public final Locale getLocale() {
        return locale;
    }

    /**
     * Looks a text up by its numeric key in one array read, with no formatting, copying or
     * fallback.
     */
    @Override
    public final String get(int i) {
        // No bounds or null check is made. An index below 0 or above 679 throws
        // ArrayIndexOutOfBoundsException, and the null slots 395 and 520 return null. For example,
        // get(17) returns "Cancel".
        return messages[i];
    }
}
