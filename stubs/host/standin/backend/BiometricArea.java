/*
 * Stand-in for the sign-in service's biometric (WebAuthn) endpoints, /api/Biometric/*: it issues challenges,
 * records the credential an account registers (its id and P-256 public key from the attestation object),
 * checks a sign-in's challenge, relying party, counter and signature against the credential it holds and
 * answers with tokens, answers a sign-in with a credential it does not hold with status true and no idToken,
 * and forgets a deleted credential.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BiometricArea {
    /** The relying party: the host of the origin the app signs in from. */
    static final String RP_ID = "localhost";
    private static final int ES256 = -7;

    private static final class Credential {
        final String account;
        final PublicKey publicKey;
        long signCount;

        Credential(String account, PublicKey publicKey, long signCount) {
            this.account = account;
            this.publicKey = publicKey;
            this.signCount = signCount;
        }
    }

    /** Credentials by id (hex), challenges waiting for their answer (base64url) with their account. */
    private final Map<String, Credential> credentials = new LinkedHashMap<>();
    private final Map<String, String> registrations = new LinkedHashMap<>();
    private final Map<String, String> signIns = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public BiometricArea(Backend backend) {
        backend.route("POST", "/api/Biometric/GenerateRegistrationOptions", this::registrationOptions);
        backend.route("POST", "/api/Biometric/VerifyRegistration", this::verifyRegistration);
        backend.route("POST", "/api/Biometric/GenerateAuthenticationOptions", this::authenticationOptions);
        backend.route("POST", "/api/Biometric/VerifyAuthentication", this::verifyAuthentication);
        backend.route("POST", "/api/Biometric/DeleteCredentialOptions", this::deleteCredential);
    }

    private synchronized Backend.Reply registrationOptions(Backend.Request request) {
        JsonObject body = request.json();
        String account = text(body, "username");
        if (account == null || account.isEmpty()) return failure("username is required");
        String challenge = challenge();
        registrations.put(challenge, account);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rp", Map.of("id", RP_ID, "name", "Sign-in service"));
        reply.put("user", Map.of("id", b64(account.getBytes(StandardCharsets.UTF_8)), "name", account,
                "displayName", text(body, "displayName") == null ? account : text(body, "displayName")));
        reply.put("challenge", challenge);
        reply.put("pubKeyCredParams", List.of(Map.of("type", "public-key", "alg", ES256)));
        reply.put("timeout", 60000);
        reply.put("attestation", text(body, "attType") == null ? "none" : text(body, "attType"));
        reply.put("authenticatorSelection", Map.of("requireResidentKey", body.has("requireResidentKey")
                && body.get("requireResidentKey").getAsBoolean(), "userVerification", "preferred"));
        reply.put("status", "ok");
        return Backend.Reply.json(reply);
    }

    private synchronized Backend.Reply verifyRegistration(Backend.Request request) throws Exception {
        JsonObject body = request.json();
        JsonObject response = body.getAsJsonObject("Response");
        JsonObject clientData = clientData(text(response, "ClientDataJson"));
        String account = registrations.remove(text(clientData, "challenge"));
        if (account == null || !"webauthn.create".equals(text(clientData, "type"))) {
            return failure("unknown challenge");
        }
        Map<?, ?> attestation = (Map<?, ?>) new CborReader(unb64(text(response, "AttestationObject"))).read();
        ByteBuffer authData = ByteBuffer.wrap((byte[]) attestation.get("authData"));
        if (!rpIdHashMatches(authData)) return failure("wrong relying party");
        int flags = authData.get() & 0xff;
        long signCount = authData.getInt() & 0xffffffffL;
        if ((flags & 0x41) != 0x41) return failure("no user presence or credential data");
        authData.position(authData.position() + 16);
        byte[] id = new byte[authData.getShort() & 0xffff];
        authData.get(id);
        String idHex = hex(id);
        if (!idHex.equals(text(body, "RawId"))) return failure("credential id differs");
        byte[] rest = new byte[authData.remaining()];
        authData.get(rest);
        Map<?, ?> cose = (Map<?, ?>) new CborReader(rest).read();
        if (!Long.valueOf(ES256).equals(cose.get(3L))) return failure("only ES256");
        credentials.put(idHex, new Credential(account, publicKey((byte[]) cose.get(-2L), (byte[]) cose.get(-3L)),
                signCount));
        return Backend.Reply.json(Map.of("status", true));
    }

    private synchronized Backend.Reply authenticationOptions(Backend.Request request) {
        String account = text(request.json(), "Account");
        String challenge = challenge();
        signIns.put(challenge, account == null ? "" : account);
        List<Map<String, String>> allowed = new ArrayList<>();
        credentials.forEach((id, credential) -> {
            if (credential.account.equals(account)) allowed.add(Map.of("type", "public-key", "id", id));
        });
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("challenge", challenge);
        reply.put("timeout", 60000);
        reply.put("rpId", RP_ID);
        reply.put("allowCredentials", allowed);
        reply.put("userVerification", "preferred");
        reply.put("status", "ok");
        return Backend.Reply.json(reply);
    }

    private synchronized Backend.Reply verifyAuthentication(Backend.Request request) throws Exception {
        JsonObject body = request.json();
        String account = text(body, "Account");
        Credential credential = credentials.get(text(body, "RawId"));
        if (credential == null || !credential.account.equals(account)) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", true);
            reply.put("errorMessage", "Thông tin sinh trắc học không còn hiệu lực, vui lòng đăng nhập bằng mật khẩu"
                    + " và thiết lập lại");
            return Backend.Reply.json(reply);
        }
        JsonObject response = body.getAsJsonObject("Response");
        byte[] clientDataJson = unb64(text(response, "clientDataJson"));
        JsonObject clientData = clientData(text(response, "clientDataJson"));
        String challengeAccount = signIns.remove(text(clientData, "challenge"));
        byte[] authData = unb64(text(response, "AuthenticatorData"));
        ByteBuffer reader = ByteBuffer.wrap(authData);
        boolean fresh = account.equals(challengeAccount) && "webauthn.get".equals(text(clientData, "type"));
        boolean rp = rpIdHashMatches(reader);
        boolean present = (reader.get() & 0x01) != 0;
        long signCount = reader.getInt() & 0xffffffffL;
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(credential.publicKey);
        verifier.update(authData);
        verifier.update(MessageDigest.getInstance("SHA-256").digest(clientDataJson));
        boolean signed = verifier.verify(unb64(text(response, "Signature")));
        if (!fresh || !rp || !present || !signed || (signCount != 0 && signCount <= credential.signCount)) {
            return Backend.Reply.json(Map.of("status", false, "errorMessage", "Xác thực không thành công"));
        }
        credential.signCount = signCount;
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("idToken", "id." + UUID.randomUUID());
        reply.put("accessToken", "sso." + UUID.randomUUID());
        reply.put("refreshToken", "refresh." + UUID.randomUUID());
        reply.put("expiresIn", 3600);
        reply.put("tokenType", "Bearer");
        reply.put("status", true);
        return Backend.Reply.json(reply);
    }

    private synchronized Backend.Reply deleteCredential(Backend.Request request) {
        return credentials.remove(text(request.json(), "creId")) != null
                ? Backend.Reply.json(Map.of("status", true))
                : failure("unknown credential");
    }

    private static Backend.Reply failure(String message) {
        return Backend.Reply.json(Map.of("status", false, "errorMessage", message));
    }

    private String challenge() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return b64(bytes);
    }

    private static boolean rpIdHashMatches(ByteBuffer authData) throws Exception {
        byte[] hash = new byte[32];
        authData.get(hash);
        return Arrays.equals(hash, MessageDigest.getInstance("SHA-256").digest(RP_ID.getBytes(StandardCharsets.UTF_8)));
    }

    private static PublicKey publicKey(byte[] x, byte[] y) throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
        return KeyFactory.getInstance("EC").generatePublic(
                new ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec.class)));
    }

    private static JsonObject clientData(String base64url) {
        return com.google.gson.JsonParser.parseString(new String(unb64(base64url), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static String text(JsonObject object, String name) {
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? null
                : object.get(name).getAsString();
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] unb64(String text) {
        return Base64.getUrlDecoder().decode(text == null ? "" : text);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    /** Reads the CBOR an authenticator writes: integers (as Long), byte and text strings, arrays, maps. */
    private static final class CborReader {
        private final ByteArrayInputStream in;

        CborReader(byte[] bytes) {
            in = new ByteArrayInputStream(bytes);
        }

        Object read() {
            int head = in.read();
            int major = head >> 5;
            long length = length(head & 0x1f);
            switch (major) {
                case 0: return length;
                case 1: return -1 - length;
                case 2: return bytes((int) length);
                case 3: return new String(bytes((int) length), StandardCharsets.UTF_8);
                case 4: {
                    List<Object> list = new ArrayList<>();
                    for (long i = 0; i < length; i++) list.add(read());
                    return list;
                }
                case 5: {
                    Map<Object, Object> map = new LinkedHashMap<>();
                    for (long i = 0; i < length; i++) map.put(read(), read());
                    return map;
                }
                default: throw new IllegalArgumentException("CBOR major type " + major);
            }
        }

        private byte[] bytes(int length) {
            byte[] bytes = new byte[length];
            in.read(bytes, 0, length);
            return bytes;
        }

        private long length(int info) {
            if (info < 24) return info;
            int bytes = 1 << (info - 24);
            long value = 0;
            for (int i = 0; i < bytes; i++) value = (value << 8) | in.read();
            return value;
        }
    }
}
