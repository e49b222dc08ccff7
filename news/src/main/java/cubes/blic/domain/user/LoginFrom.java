/*
 * Names each place a login can start and maps it to the two request parameters, login_case and
 * source, that go with the sign-in. BlurImage and Video send identical values.
 */
package cubes.blic.domain.user;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum LoginFrom {
	Home("email_only", "email"),
	BlurImage("general", "blur_content"),
	Video("general", "blur_content"),
	Quiz("general", "quiz_app"),
	TTS_Player("text_to_speech", "text_to_speech_mobile"),
	Comments("comment", "comment_platform_app");

	public final Map<String, String> params;

	LoginFrom(String loginCase, String source) {
		Map<String, String> map = new HashMap<>();
		map.put("login_case", loginCase);
		map.put("source", source);
		// Wrapped read-only because each enum constant is shared app-wide, so no caller can alter
		// another caller's parameters.
		this.params = Collections.unmodifiableMap(map);
	}
}
