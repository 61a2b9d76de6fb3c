// Stand-in for the verification backend. It is NOT the real backend: a small local replacement
// that lets the SDK run on this machine. It serves TLS on 127.0.0.1:443 for every host the SDK
// calls (one server, dispatching on the Host header), keeps each verification's inputs as state
// under target/backend/state/, and answers from what it is sent. The flow a verification gets is
// read from flows/<flowId>.json. See README.md, section "Backend stand-in".
//
//   node server.js           run the server (start.sh does this, with the certificate in place)
//   node server.js --hosts   print the host names it serves, one per line
//
// Environment: STANDIN_NAME (devel name, default "local"), STANDIN_OUT (output folder, default
// <repo>/target/backend), STANDIN_EMIT_DELAY_MS (wait between an HTTP answer and its socket
// event, default 300).
'use strict';

const fs = require('fs');
const path = require('path');
const https = require('https');
const crypto = require('crypto');
const jpeg = require('jpeg-js');

const NAME = process.env.STANDIN_NAME || 'local';
const HERE = __dirname;
const OUT = process.env.STANDIN_OUT || path.resolve(HERE, '..', '..', 'target', 'backend');
const STATE = path.join(OUT, 'state');
const ADDRESS = process.env.STANDIN_ADDRESS || '127.0.0.1';
const EMIT_DELAY_MS = Number(process.env.STANDIN_EMIT_DELAY_MS || 300);

const HOST = {
  api: `api-${NAME}.devel.vendor.example`,
  media: `media-${NAME}.devel.vendor.example`,
  socket: `api-${NAME}.devel.service.example`,
  web: `product.${NAME}.vendor.example`,
  prs: `product-frontend-builds.${NAME}.vendor-legacy.example`,
  inputErrors: 'i18n.qa.example',
  labels: 'i18n.sdk-vendor.example',
};

if (process.argv.includes('--hosts')) {
  console.log(Object.values(HOST).join('\n'));
  process.exit(0);
}

// ---------------------------------------------------------------------------------------------
// Logging and files

function log(...parts) {
  const text = parts.map((p) => (typeof p === 'string' ? p : JSON.stringify(p))).join(' ');
  console.log(`${new Date().toISOString()} ${text}`);
}

function readJson(file, fallback) {
  try {
    return JSON.parse(fs.readFileSync(file, 'utf8'));
  } catch (e) {
    return fallback;
  }
}

function writeJson(file, value) {
  fs.mkdirSync(path.dirname(file), { recursive: true });
  // written aside and renamed, so that a reader (the tests read the state) never sees a half-written file
  fs.writeFileSync(file + '.tmp', JSON.stringify(value, null, 2) + '\n');
  fs.renameSync(file + '.tmp', file);
}

const newId = () => crypto.randomBytes(12).toString('hex'); // 24 hex digits, like the real ids
const digits = (n) => Array.from({ length: n }, () => crypto.randomInt(10)).join('');
const voiceText = () => digits(4).split('').join(' ');
const base64url = (text) => Buffer.from(text).toString('base64url');
// "phone-number-with-confirmation-code" -> "phoneNumberWithConfirmationCode", the error code prefix
const camel = (id) => id.replace(/-([a-z])/g, (_, c) => c.toUpperCase());

// ---------------------------------------------------------------------------------------------
// State: tokens, blocks, identities and one folder per verification

const files = {
  tokens: path.join(STATE, 'tokens.json'),
  blocks: path.join(STATE, 'blocks.json'),
  identities: path.join(STATE, 'identities.json'),
  verifications: path.join(STATE, 'verifications'),
  analytics: path.join(OUT, 'analytics.log'),
};
const tokens = readJson(files.tokens, {}); // access_token -> {clientId, merchantId, businessName, tags}
const blocks = readJson(files.blocks, {}); // "<flowId>/<client or identity>" -> {mode, createdAt, expiredAt}
const identities = readJson(files.identities, {}); // identityId -> {profileId, verifications[], phoneNumbers[]}
const verifications = {}; // vid -> verification (also in state/verifications/<vid>/verification.json)

const verificationDir = (vid) => path.join(files.verifications, vid);
const saveVerification = (v) => writeJson(path.join(verificationDir(v.id), 'verification.json'), v);

function loadVerifications() {
  if (!fs.existsSync(files.verifications)) return;
  for (const vid of fs.readdirSync(files.verifications)) {
    const v = readJson(path.join(verificationDir(vid), 'verification.json'), null);
    if (v) verifications[vid] = v;
  }
}

// ---------------------------------------------------------------------------------------------
// Flow files, client settings, countries, i18n

function loadFlow(flowId) {
  const id = flowId || 'default';
  if (!/^[A-Za-z0-9._-]+$/.test(id)) return null;
  const file = path.join(HERE, 'flows', `${id}.json`);
  if (!fs.existsSync(file)) return null;
  // Flow files write the devel name as ${NAME} inside the URLs they hold.
  return JSON.parse(fs.readFileSync(file, 'utf8').split('${NAME}').join(NAME));
}

// The token comes before the verification, so businessName and tags come from
// clients/<clientId>.json when there is one, otherwise from the default flow's stand-in settings.
function clientSettings(clientId) {
  const file = /^[A-Za-z0-9._-]+$/.test(clientId) ? path.join(HERE, 'clients', `${clientId}.json`) : null;
  const own = file && fs.existsSync(file) ? readJson(file, {}) : null;
  const standin = (loadFlow('default') || {}).standin || {};
  const settings = own || standin;
  return {
    merchantId: settings.merchantId || crypto.createHash('sha1').update(clientId).digest('hex').slice(0, 24),
    businessName: settings.businessName || 'Stand-in business',
    tags: settings.tags || [],
  };
}

function countriesFor(flow) {
  const supported = flow.flow.supportedCountries || [];
  return readJson(path.join(HERE, 'countries.json'), { data: [] }).data.map((c) => ({
    ...c,
    unsupported: supported.length > 0 && !supported.includes(c.code),
  }));
}

const labels = () => readJson(path.join(HERE, 'i18n', 'dynamicinputs', 'en.json'), {});

// ---------------------------------------------------------------------------------------------
// Input state and the verification.input.processed event

let io; // socket.io server, set below

function findInput(v, id, group) {
  return v.inputs.find((i) => i.id === id && (i.group === undefined || i.group === null || group === null || i.group === group));
}

// Stores a result on the verification's input and emits it to the verification's room.
function processed(v, result, afterMs = EMIT_DELAY_MS) {
  const input = findInput(v, result.id, result.group);
  const event = {
    id: result.id,
    status: result.error ? 400 : result.status || 200,
    group: result.group,
    optional: result.optional !== undefined ? result.optional : input ? !!input.optional : false,
    data: result.data || {},
  };
  if (result.error) event.error = { ...result.error, optional: event.optional };
  const stored = { ...event, status: result.storeStatus || event.status };
  if (input) {
    delete input.error; // a new result replaces the last one, error included
    Object.assign(input, stored);
  }
  else v.inputs.push(stored);
  v.history.push({ at: new Date().toISOString(), event });
  saveVerification(v);
  setTimeout(() => {
    log(`socket /verification-flow -> room ${v.id} verification.input.processed`, event);
    io.of('/verification-flow').to(v.id).emit('verification.input.processed', event);
  }, afterMs);
}

const fail = (code, details) => ({ error: details ? { code, details } : { code } });
const isEmpty = (s) => s === undefined || s === null || String(s).trim() === '';

// ---------------------------------------------------------------------------------------------
// Rules for POST /verifications/{vid}/inputs/{inputId}. Each returns {status?, data?, error?}.

function confirmationCode(v, kind, data, label) {
  // kind: "phone" | "email"; label: the error-code prefix. Codes are kept in the state file and
  // written to the log, where a person can read them. A code has 4 digits (the SDK's code field),
  // is good only for the number or address it was sent to, for 5 tries by SMS and 3 by e-mail, and
  // the same number gets 3 codes, the same address 5 (the SDK's own limits).
  const prefix = camel(label);
  const pending = v[kind];
  const to = kind === 'phone'
    ? `+${String(data.dialingCode).replace(/^\+/, '')}${String(data.phoneNumber).replace(/\D/g, '')}`
    : String(data.emailAddress).trim().toLowerCase();
  if (isEmpty(data.confirmationCode)) {
    const sends = pending && pending.to === to ? pending.sends + 1 : 1;
    if (sends > (kind === 'phone' ? 3 : 5)) return fail(`${prefix}.tooManyResends`);
    v[kind] = { to, code: digits(4), attemptsLeft: kind === 'phone' ? 5 : 3, sends, confirmed: false };
    log(`CODE ${kind} for verification ${v.id} to ${to}: ${v[kind].code}`);
    return { status: 100, storeStatus: 100, data: {} };
  }
  if (!pending || pending.to !== to) return fail(`${prefix}.notEnoughParams`);
  if (pending.attemptsLeft <= 0) return fail(`${prefix}.tooManyAttempts`, { attemptsLeft: 0 });
  if (String(data.confirmationCode).trim() === pending.code) {
    pending.confirmed = true;
    return { data: kind === 'phone' ? { phoneNumber: pending.to } : { emailAddress: pending.to } };
  }
  pending.attemptsLeft -= 1;
  if (pending.attemptsLeft === 0) return fail(`${prefix}.tooManyAttempts`, { attemptsLeft: 0 });
  return fail(`${prefix}.wrongConfirmationCode`, { attemptsLeft: pending.attemptsLeft });
}

// The connection's country (standin.connection.country, where the stand-in places the caller)
// against the flow's ipValidation.allowedRegions; null when the flow lets it in.
function restriction(flow) {
  const connection = (flow.standin || {}).connection;
  const allowed = ((flow.flow.ipValidation || {}).allowedRegions || []).map((r) => r.country);
  if (!connection || !allowed.length || allowed.includes(connection.country)) return null;
  return { country: connection.country, optional: !!connection.optional };
}

const inputRules = {
  'user-consent': (v, body, flow) => {
    const want = flow.consentDetails || {};
    const got = body.data || {};
    if (want.consentPrivacyPolicyId && got.consentPrivacyPolicyId !== want.consentPrivacyPolicyId) {
      return fail('validation.error', { text: 'consentPrivacyPolicyId does not match the flow' });
    }
    return { data: got };
  },

  'connection-data': (v, body, flow) => {
    // The SDK takes a connection-data result as one by its data.inputId. attemptsLeft: the checks
    // the user may still ask for before the VPN is taken as gone.
    const vpn = flow.standin && flow.standin.vpn;
    const data = { inputId: 'connection-data' };
    const restricted = restriction(flow);
    if (restricted) return { optional: restricted.optional, data, ...fail('connectionData.restricted', { country: restricted.country }) };
    if (vpn && v.vpnChecksLeft > 0) {
      v.vpnChecksLeft -= 1;
      return { optional: !!vpn.optional, data, ...fail('connectionData.vpnDetected', { attemptsLeft: v.vpnChecksLeft + 1 }) };
    }
    return { data };
  },

  'phone-number-with-confirmation-code': (v, body) => {
    const data = body.data || {};
    if (isEmpty(data.phoneNumber) || isEmpty(data.dialingCode)) return fail('phoneNumberWithConfirmationCode.notEnoughParams');
    if (!/^\d{4,15}$/.test(String(data.phoneNumber).replace(/[\s-]/g, ''))) {
      return fail('phoneNumberWithConfirmationCode.invalidPhoneNumber');
    }
    return confirmationCode(v, 'phone', data, 'phone-number-with-confirmation-code');
  },

  'email-address-with-confirmation-code': (v, body) => {
    const data = body.data || {};
    if (!/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(data.emailAddress || '')) {
      return fail('emailAddressWithConfirmationCode.invalidEmail');
    }
    return confirmationCode(v, 'email', data, 'email-address-with-confirmation-code');
  },

  'geolocation-data': (v, body, flow) => {
    // data is the hex of the UTF-8 JSON {accuracy, latitude, longitude, device, ...}
    let location;
    try {
      location = JSON.parse(Buffer.from(String(body.data), 'hex').toString('utf8'));
    } catch (e) {
      return fail('validation.error', { text: 'data is not hex-encoded JSON' });
    }
    const params = flow.flow.locationAccuracyParams || {};
    const optional = !params.mandatory;
    // a location without coordinates is the SDK's skip: taken where the flow makes the step optional
    if (location.latitude == null || location.longitude == null) {
      return optional ? { optional, data: { skipped: true } } : { optional, ...fail('geolocationData.noLocation') };
    }
    if (typeof location.accuracy !== 'number' || (params.accuracy && location.accuracy > params.accuracy)) {
      return { optional, ...fail('geolocationData.lowAccuracy', { accuracy: location.accuracy, required: params.accuracy }) };
    }
    return { optional, data: { latitude: location.latitude, longitude: location.longitude, accuracy: location.accuracy } };
  },

  'electronic-signature-with-full-name': (v, body, flow) => {
    const data = body.data || {};
    const esign = flow.flow.electronicSignature || {};
    const criteria = esign.acceptanceCriteria || {};
    if (criteria.isFullNameRequired && isEmpty(data.fullName)) {
      return fail('electronicSignatureWithFullName.fullNameRequired');
    }
    const read = (data.readDetails || []).map((d) => d.documentId);
    const unread = ((esign.templates || {}).order || []).filter((id) => !read.includes(id));
    if (unread.length) return fail('electronicSignatureWithFullName.documentsNotRead', { documents: unread });
    return { data: { fullName: data.fullName, signedAt: data.signedAt, documents: read } };
  },

  'additional-consents': (v, body) => {
    const consents = (body.data || {}).consents || [];
    const unsigned = consents.filter((c) => !c.isConsentSigned).map((c) => c.stepId);
    if (!consents.length || unsigned.length) return fail('additionalConsents.notSigned', { steps: unsigned });
    return { data: { consents } };
  },

  'dynamic-user-inputs': (v, body) => {
    const data = body.data || {};
    const fields = data.fields || {};
    const missing = Object.keys(fields).filter((id) => fields[id].required && isEmpty(fields[id].value));
    if (missing.length) return fail('validation.error', { fields: missing });
    return { data: { type: data.type, fields } };
  },
};

function handleInput(v, inputId, body, flow) {
  const group = body.group === undefined || body.group === null ? null : Number(body.group);
  const data = body.data && typeof body.data === 'object' ? body.data : {};
  let result;
  if (data.skipped === true || body.skipped === true || data.omitted === true || body.omitted === true) {
    result = { data: { skipped: true, omitted: data.omitted === true || body.omitted === true } };
  } else if (inputRules[inputId]) {
    result = inputRules[inputId](v, body, flow);
  } else {
    result = { data };
  }
  // Nothing in the SDK waits for the consent's result: it goes out at once, so that it cannot be
  // taken for the result of the step that follows.
  processed(v, { id: inputId, group, ...result }, inputId === 'user-consent' ? 0 : EMIT_DELAY_MS);
}

// ---------------------------------------------------------------------------------------------
// Uploads (POST /file on the media host)

// The kind of a file, by its first bytes; null when it is none the SDK sends.
function fileKind(buf) {
  if (!buf || buf.length < 12) return null;
  const hex = buf.subarray(0, 4).toString('hex');
  if (hex.startsWith('ffd8ff')) return 'image';
  if (hex === '89504e47' || hex === '47494638' || hex.startsWith('424d')) return 'image';
  if (hex === '52494646' && buf.subarray(8, 12).toString() === 'WEBP') return 'image';
  if (buf.subarray(4, 8).toString() === 'ftyp') return /^(heic|heix|mif1|avif)/.test(buf.subarray(8, 12).toString()) ? 'image' : 'video';
  if (hex === '1a45dfa3') return 'video';
  if (hex === '25504446') return 'pdf';
  return null;
}

// Minimal multipart/form-data reader: text fields, and the one file part (any field name).
function parseMultipart(buf, contentType) {
  const m = /boundary=(?:"([^"]+)"|([^;]+))/i.exec(contentType || '');
  if (!m) return null;
  const delimiter = Buffer.from(`--${m[1] || m[2]}`);
  const fields = {};
  let file = null;
  let start = buf.indexOf(delimiter);
  while (start !== -1) {
    const next = buf.indexOf(delimiter, start + delimiter.length);
    if (next === -1) break;
    const part = buf.subarray(start + delimiter.length + 2, next - 2); // skip CRLF after, before
    start = next;
    const split = part.indexOf('\r\n\r\n');
    if (split === -1) continue;
    const headers = part.subarray(0, split).toString('utf8');
    const content = part.subarray(split + 4);
    const params = {};
    for (const line of headers.split('\r\n').filter((l) => /^content-disposition:/i.test(l))) {
      for (const p of line.matchAll(/(\w+)="?([^";]*)"?/g)) params[p[1].toLowerCase()] = p[2];
    }
    const type = (/^content-type:\s*(.+)$/im.exec(headers) || [])[1];
    if (params.filename !== undefined || (type && !type.startsWith('text/'))) {
      file = { field: params.name, filename: params.filename || 'upload', contentType: type, content };
    } else if (params.name) {
      fields[params.name] = content.toString('utf8');
    }
  }
  return { fields, file };
}

const twoSided = (documentType, flow) => {
  if (documentType === 'national-id' || documentType === 'driving-license') return true;
  const custom = (flow.flow.customDocumentConfig || {})[documentType];
  return !!custom && custom.pages === 2;
};

function handleDocument(v, f, file, flow, savedName) {
  const inputId = f.inputId;
  const group = isEmpty(f.group) ? 0 : Number(f.group);
  const prefix = camel(inputId);
  const base = { id: inputId, group };
  const kind = fileKind(file.content);
  if (kind !== 'image' && kind !== 'pdf') return processed(v, { ...base, ...fail(`${prefix}.noDocument`) });
  const allowed = (flow.flow.verificationSteps || [])[group] || [];
  if (isEmpty(f.documentType)) {
    // Template matching (standin.templateMatching): the SDK sends no type, and the stand-in, which
    // reads no picture, takes the page as the group's first document, in the country where it
    // places the caller (standin.connection), and answers them as the revision.
    const country = ((flow.standin || {}).connection || {}).country || (flow.flow.supportedCountries || [])[0];
    f = { ...f, documentType: allowed[0], country: f.country || country, revision: true };
  }
  if (f.documentType && !allowed.includes(f.documentType)) {
    return processed(v, { ...base, ...fail(`${prefix}.typeMismatch`) });
  }
  const supported = flow.flow.supportedCountries || [];
  if (f.country && supported.length && !supported.includes(f.country)) {
    return processed(v, { ...base, ...fail(`${prefix}.countryMismatch`) });
  }
  const pageId = f.pageId === 'back' ? 'back' : 'front';
  const pagesKey = `${group}:${f.documentType}`;
  v.pages = v.pages || {};
  // a page whose file is the other side's file again (the same picture sent twice)
  const other = (v.pages[pagesKey] || {})[pageId === 'back' ? 'front' : 'back'];
  const otherFile = other && path.join(verificationDir(v.id), 'files', other);
  if (otherFile && fs.existsSync(otherFile) && fs.readFileSync(otherFile).equals(file.content)) {
    return processed(v, { ...base, ...fail(`${prefix}.identicalImages`) });
  }
  const pages = (v.pages[pagesKey] = { ...(v.pages[pagesKey] || {}), [pageId]: savedName });
  const isCompleted = !twoSided(f.documentType, flow) || pageId === 'back';
  const fileUrl = (name) => (name ? `https://${HOST.media}/files/${v.id}/${name}` : null);
  const data = {
    inputId,
    documentType: f.documentType,
    isBackPageOptional: ((flow.standin || {}).optionalBackPages || []).includes(f.documentType),
    isCompleted,
    countryCode: f.country,
    pages: { front: !!pages.front, back: !!pages.back },
  };
  if (f.documentSubtype) data.documentSubtype = f.documentSubtype;
  if (f.revision) Object.assign(data, { revisionDocumentType: f.documentType, revisionCountry: f.country });
  const standin = flow.standin || {};
  const fieldSpecs = (standin.documentFields || {})[f.documentType];
  if (isCompleted && standin.dynamicInputs && fieldSpecs) {
    // The stand-in reads no text from the picture: a field's value is what the SDK sent for it in
    // overriddenFields, else none (null), for the person to fill in on the review screen.
    let overridden = {};
    try {
      overridden = JSON.parse(f.overriddenFields || '{}') || {};
    } catch (e) {
      overridden = {};
    }
    const names = labels();
    data.isDynamicInputRequired = true;
    data.documentFields = fieldSpecs.map((s) => ({
      id: s.id,
      value: overridden[s.id] === undefined || overridden[s.id] === null ? null : String(overridden[s.id]),
      label: names[s.id] || s.id,
      required: !!s.required,
      dynamicInputRequired: String(!!s.required),
      type: s.type || 'text',
      ...(s.options ? { options: s.options } : {}),
    }));
    data.images = { frontUrl: fileUrl(pages.front), backUrl: fileUrl(pages.back) };
  } else {
    data.isDynamicInputRequired = false;
  }
  processed(v, { ...base, data, storeStatus: isCompleted ? 200 : 100 });
}

// The bytes of media data in an ISO base-media file (mp4): the sizes of its "mdat" boxes.
function mediaBytes(buf) {
  let bytes = 0;
  for (let at = 0; at + 8 <= buf.length;) {
    let size = buf.readUInt32BE(at);
    if (size === 1 && at + 16 <= buf.length) size = Number(buf.readBigUInt64BE(at + 8));
    else if (size === 0) size = buf.length - at;
    if (size < 8) break;
    if (buf.subarray(at + 4, at + 8).toString() === 'mdat') bytes += size - 8;
    at += size;
  }
  return bytes;
}

// The JPEG pictures in the "mdat" boxes of an ISO base-media file (the frames of a motion-JPEG
// recording), each from its start marker to the next.
function jpegFrames(buf) {
  const frames = [];
  for (let at = 0; at + 8 <= buf.length;) {
    let size = buf.readUInt32BE(at);
    if (size === 0) size = buf.length - at;
    if (size < 8) break;
    if (buf.subarray(at + 4, at + 8).toString() === 'mdat') {
      const data = buf.subarray(at + 8, Math.min(at + size, buf.length));
      const starts = [];
      for (let i = data.indexOf('ffd8ff', 0, 'hex'); i >= 0; i = data.indexOf('ffd8ff', i + 3, 'hex')) starts.push(i);
      starts.forEach((s, k) => frames.push(data.subarray(s, starts[k + 1] || data.length)));
    }
    at += size;
  }
  return frames;
}

// Whether a picture shows a face, by the rule of the SDK's face-detection stand-in: at least 2% of
// its pixels are skin-coloured. A picture it cannot decode (not a JPEG) shows none.
function hasFace(buf) {
  let img;
  try { img = jpeg.decode(buf, { useTArray: true, maxMemoryUsageInMB: 256 }); } catch (e) { return false; }
  let skin = 0;
  for (let i = 0; i < img.data.length; i += 4) {
    const r = img.data[i], g = img.data[i + 1], b = img.data[i + 2];
    if (r > 150 && r > g && g > b && r - b > 50) skin++;
  }
  return skin >= 0.02 * img.width * img.height;
}

function handleUpload(v, f, file, flow, savedName) {
  const inputId = f.inputId;
  const group = isEmpty(f.group) ? null : Number(f.group);
  const kind = fileKind(file.content);
  const base = { id: inputId, group };
  if (inputId === 'document-photo' || inputId === 'custom-document-photo') {
    return handleDocument(v, f, file, flow, savedName);
  }
  if (inputId === 'selfie-photo') {
    return processed(v, kind === 'image' && hasFace(file.content) ? { ...base, data: { inputId } } : { ...base, ...fail('selfiePhoto.noFace') });
  }
  if (inputId === 'selfie-video' || inputId === 'voice-video' || inputId === 'video-agreement') {
    // a video whose media data is empty recorded no picture, so no face either; a liveness video
    // needs the face in at least half of its JPEG frames (up to 12 looked at, evenly spread)
    const frames = kind === 'video' ? jpegFrames(file.content) : [];
    const seen = frames.filter((_, i) => i % Math.ceil(frames.length / 12) === 0);
    const faceShown = inputId === 'video-agreement' || seen.filter(hasFace).length * 2 >= seen.length;
    if (kind === 'video' && mediaBytes(file.content) > 0 && faceShown) return processed(v, { ...base, data: { inputId } });
    if (inputId === 'voice-video') {
      const last = v.voiceText;
      do v.voiceText = voiceText(); while (v.voiceText === last); // a failed try gets new digits to read
      return processed(v, { ...base, ...fail('voiceVideo.noFace', { text: v.voiceText }) });
    }
    return processed(v, { ...base, ...fail(`${camel(inputId)}.noFace`) });
  }
  if (inputId === 'electronic-signature-with-full-name') {
    // The touch signature comes after the accepted name: an image adds it to what was accepted.
    const accepted = findInput(v, inputId, null) || {};
    if (kind !== 'image') return processed(v, { ...base, ...fail('electronicSignatureWithFullName.touchSignNotImage') });
    if (accepted.status !== 200) return processed(v, { ...base, ...fail('electronicSignatureWithFullName.notAccepted') });
    return processed(v, { ...base, data: { ...accepted.data, touchSign: true, touchSignFile: savedName, touchSignBytes: file.content.length } });
  }
  // Any other media: a readable file passes.
  processed(v, kind ? { ...base, data: { inputId } } : { ...base, ...fail('media.not.found') });
}

// ---------------------------------------------------------------------------------------------
// HTTP

function send(res, status, body, type = 'application/json') {
  const payload = Buffer.isBuffer(body) ? body : Buffer.from(typeof body === 'string' ? body : JSON.stringify(body));
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': payload.length });
  res.end(payload);
}

function serveFile(res, file) {
  if (!fs.existsSync(file) || !fs.statSync(file).isFile()) return send(res, 404, { error: 'not found' });
  const types = { '.json': 'application/json', '.pdf': 'application/pdf', '.html': 'text/html; charset=utf-8', '.svg': 'image/svg+xml', '.png': 'image/png', '.jpg': 'image/jpeg', '.mp4': 'video/mp4' };
  send(res, 200, fs.readFileSync(file), types[path.extname(file).toLowerCase()] || 'application/octet-stream');
}

// A path segment safe to use as a file name.
const safeName = (s) => /^[A-Za-z0-9._-]+$/.test(s || '') && !s.startsWith('.');

function readBody(req, limit) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    let size = 0;
    req.on('data', (c) => {
      size += c.length;
      if (size > limit) {
        reject(new Error('body too large'));
        req.destroy();
      } else chunks.push(c);
    });
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

function parseJson(buf) {
  if (!buf.length) return {};
  return JSON.parse(buf.toString('utf8'));
}

// After the answer has gone out: the SDK waits for the socket event only once its call returned.
const afterAnswer = (res, fn) => res.on('finish', fn);

async function api(req, res, route, auth) {
  // POST /oauth/token {"client_id"} -> {access_token, id_token}
  if (req.method === 'POST' && route === '/oauth/token') {
    const body = parseJson(await readBody(req, 1 << 20));
    const clientId = body.client_id || body.clientId;
    if (isEmpty(clientId)) return send(res, 400, { error: 'client_id is required' });
    const settings = clientSettings(String(clientId));
    const accessToken = crypto.randomBytes(24).toString('hex');
    const header = base64url(JSON.stringify({ alg: 'none', typ: 'JWT' }));
    const payload = base64url(JSON.stringify({ _id: settings.merchantId, businessName: settings.businessName, tags: settings.tags, clientId, iat: Math.floor(Date.now() / 1000) }));
    tokens[accessToken] = { clientId, ...settings, issuedAt: new Date().toISOString() };
    writeJson(files.tokens, tokens);
    log('token issued', { clientId, accessToken, ...settings });
    return send(res, 200, { access_token: accessToken, id_token: `${header}.${payload}.${base64url('stand-in, unsigned')}` });
  }

  // POST /verifications {flowId, identityId?, metadata?, configurationId?, encryptionConfigurationId?}
  if (req.method === 'POST' && route === '/verifications') {
    const body = parseJson(await readBody(req, 1 << 20));
    const flowId = body.flowId || 'default';
    const flow = loadFlow(flowId);
    if (!flow) return send(res, 404, { error: `no flow file flows/${flowId}.json` });
    const client = (tokens[auth] || {}).clientId || null;
    const standin = flow.standin || {};
    if (standin.block) {
      const key = `${flowId}/${body.identityId || client || 'anyone'}`;
      const now = Date.now();
      // A block starts at the first try and refuses every try for standin.block.minutes; once it
      // has run out, one verification is let through and the next try starts a new block.
      const block = blocks[key];
      if (block && Date.parse(block.expiredAt) <= now) {
        delete blocks[key];
        writeJson(files.blocks, blocks);
      } else {
        if (!block) {
          blocks[key] = { mode: standin.block.mode, createdAt: new Date(now).toISOString(), expiredAt: new Date(now + standin.block.minutes * 60000).toISOString() };
          writeJson(files.blocks, blocks);
        }
        log('verification refused (block)', { flowId, key, ...blocks[key] });
        return send(res, 409, { data: blocks[key] });
      }
    }
    const identity = body.identityId || newId();
    const v = {
      id: newId(),
      flowId,
      identity,
      clientId: client,
      createdAt: new Date().toISOString(),
      request: body,
      voiceText: voiceText(),
      vpnChecksLeft: standin.vpn ? standin.vpn.retriesBeforeClear || 0 : 0,
      inputs: (flow.inputs || []).map((i) => ({ status: 0, ...i })),
      history: [],
    };
    const restricted = restriction(flow);
    if (restricted) {
      Object.assign(findInput(v, 'connection-data', null), { status: 400, optional: restricted.optional, error: { code: 'connectionData.restricted', optional: restricted.optional, details: { country: restricted.country } } });
    } else if (standin.vpn) {
      const cd = findInput(v, 'connection-data', null);
      Object.assign(cd, { status: 400, optional: !!standin.vpn.optional, error: { code: 'connectionData.vpnDetected', optional: !!standin.vpn.optional, details: { attemptsLeft: v.vpnChecksLeft + 1 } } });
    }
    verifications[v.id] = v;
    saveVerification(v);
    const known = (identities[identity] = identities[identity] || { profileId: newId(), verifications: [], phoneNumbers: [] });
    known.verifications.push(v.id);
    writeJson(files.identities, identities);
    log('verification created', { id: v.id, flowId, identity, client });
    return send(res, 200, {
      id: v.id,
      identity,
      inputs: [
        { id: 'voice-video', data: { text: v.voiceText } },
        { id: 'additional-consents', data: { consents: standin.consents || [] } },
      ],
      isIncodeTemplateMatchingEnabled: !!standin.templateMatching,
    });
  }

  // POST /verifications/{vid}/inputs/{inputId}
  const m = /^\/verifications\/([^/]+)\/inputs\/([^/]+)$/.exec(route);
  if (req.method === 'POST' && m) {
    const v = verifications[m[1]];
    const body = parseJson(await readBody(req, 4 << 20));
    if (!v) return send(res, 404, { error: 'unknown verification' });
    const flow = loadFlow(v.flowId);
    log(`input ${m[2]} for ${v.id}`, body);
    // standin.httpErrors {inputId: [status...]}: the input's first POSTs are answered with these
    // statuses, one each, to show the SDK's error screens.
    const failures = ((flow.standin || {}).httpErrors || {})[m[2]] || [];
    v.failedPosts = v.failedPosts || {};
    const tries = v.failedPosts[m[2]] || 0;
    if (tries < failures.length) {
      v.failedPosts[m[2]] = tries + 1;
      saveVerification(v);
      return send(res, failures[tries], { error: `stand-in failure ${tries + 1} of ${failures.length}` });
    }
    if (await networkFault(v, flow, m[2], res)) return;
    afterAnswer(res, () => handleInput(v, m[2], body, flow));
    return send(res, 200, {});
  }

  // GET /files/<name>: the documents the flow files name (e-signature PDFs)
  const fm = /^\/files\/([^/]+)$/.exec(route);
  if (req.method === 'GET' && fm && safeName(fm[1])) return serveFile(res, path.join(HERE, 'files', fm[1]));
  send(res, 404, { error: 'not found' });
}

// standin.networkFaults {inputId: [fault...]}: the input's first requests (posts or uploads) meet
// these faults, one each, as a bad network would: "drop" closes the connection unanswered (true is
// returned: nothing more to do), a number holds the answer that many milliseconds (the SDK gives
// up after 60 s).
async function networkFault(v, flow, inputId, res) {
  const faults = ((flow.standin || {}).networkFaults || {})[inputId] || [];
  v.networkFaults = v.networkFaults || {};
  const tries = v.networkFaults[inputId] || 0;
  if (tries >= faults.length) return false;
  v.networkFaults[inputId] = tries + 1;
  saveVerification(v);
  const fault = faults[tries];
  log(`network fault for ${inputId} of ${v.id}: ${fault === 'drop' ? 'connection dropped' : `answer held ${fault} ms`}`);
  if (fault === 'drop') {
    res.socket.destroy();
    return true;
  }
  await new Promise((resolve) => setTimeout(resolve, Number(fault)));
  return false;
}

async function media(req, res, route) {
  // POST /file (multipart): save the file, answer {}, then emit the input's result
  if (req.method === 'POST' && route === '/file') {
    const form = parseMultipart(await readBody(req, 200 << 20), req.headers['content-type']);
    if (!form) return send(res, 400, { error: 'multipart/form-data expected' });
    const f = form.fields;
    const v = verifications[f.verificationId];
    if (!v) return send(res, 404, { error: 'unknown verification' });
    if (isEmpty(f.inputId) || !form.file) return send(res, 400, { error: 'inputId and a file part are required' });
    const ext = (path.extname(form.file.filename).match(/^\.[A-Za-z0-9]{1,5}$/) || [''])[0];
    const tag = [f.inputId, f.group, f.documentType, f.pageId].filter((x) => !isEmpty(x)).join('-').replace(/[^A-Za-z0-9._-]/g, '_');
    const savedName = `${String(v.history.length + 1).padStart(3, '0')}-${tag}${ext}`;
    const target = path.join(verificationDir(v.id), 'files', savedName);
    fs.mkdirSync(path.dirname(target), { recursive: true });
    fs.writeFileSync(target, form.file.content);
    log(`upload ${f.inputId} for ${v.id}`, { fields: f, file: { field: form.file.field, filename: form.file.filename, bytes: form.file.content.length, savedAs: target } });
    if (await networkFault(v, loadFlow(v.flowId), f.inputId, res)) return;
    afterAnswer(res, () => handleUpload(v, f, form.file, loadFlow(v.flowId), savedName));
    return send(res, 200, {});
  }
  // GET /files/<vid>/<name>: the saved uploads (the review screen's images)
  const m = /^\/files\/([^/]+)\/([^/]+)$/.exec(route);
  if (req.method === 'GET' && m && safeName(m[1]) && safeName(m[2])) {
    return serveFile(res, path.join(verificationDir(m[1]), 'files', m[2]));
  }
  send(res, 404, { error: 'not found' });
}

function i18n(req, res, route, folder) {
  const m = /^\/[a-z]+\/([^/]+)$/.exec(route);
  if (req.method !== 'GET' || !m || !route.startsWith(`/${folder}/`) || !safeName(m[1])) return send(res, 404, { error: 'not found' });
  serveFile(res, path.join(HERE, 'i18n', folder, m[1]));
}

// Web steps: any file of web/ by its name; a folder or index.html gets the page, filled from the
// query. The page's form posts to /report: a valid account number ends the step's input, anything
// else shows the page again with the reason.
const escapeHtml = (t) => String(t).replace(/[&<>"]/g, (c) => ({ '&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;' })[c]);
const webPage = (fields) => fs.readFileSync(path.join(HERE, 'web', 'index.html'), 'utf8')
  .replace(/\{\{(\w+)\}\}/g, (_, k) => escapeHtml(fields[k] || ''));

async function web(req, res, url) {
  const route = url.pathname;
  if (req.method === 'POST' && route === '/report') {
    const form = Object.fromEntries(new URLSearchParams((await readBody(req, 1 << 16)).toString('utf8')));
    const v = verifications[form.verification];
    if (!v || isEmpty(form.input)) return send(res, 404, { error: 'unknown verification or input' });
    log(`web step report ${form.input} for ${v.id}`, form);
    const account = String(form.accountNumber || '').replace(/\s/g, '');
    if (!/^\d{8,17}$/.test(account)) {
      return send(res, 200, webPage({ ...form, result: 'The account number has 8 to 17 digits.' }), 'text/html; charset=utf-8');
    }
    afterAnswer(res, () => processed(v, { id: form.input, group: null, data: { inputId: form.input, accountLast4: account.slice(-4) } }));
    return send(res, 200, webPage({ ...form, result: `Sent: account ending ${account.slice(-4)}.` }), 'text/html; charset=utf-8');
  }
  const name = route.endsWith('/') ? 'index.html' : path.basename(route);
  if (req.method !== 'GET' || !safeName(name)) return send(res, 404, { error: 'not found' });
  if (name === 'index.html') {
    return send(res, 200, webPage(Object.fromEntries(url.searchParams)), 'text/html; charset=utf-8');
  }
  serveFile(res, path.join(HERE, 'web', name));
}

async function onRequest(req, res) {
  const host = String(req.headers.host || '').replace(/:\d+$/, '').toLowerCase();
  const url = new URL(req.url, `https://${host || 'localhost'}`);
  const route = url.pathname.replace(/\/+$/, '') || '/';
  const auth = String(req.headers.authorization || '').replace(/^Bearer\s+/i, '');
  res.on('finish', () => log(`${req.method} https://${host}${url.pathname}${url.search} -> ${res.statusCode}${auth ? ` (bearer ${auth.slice(0, 8)}...)` : ''}`));
  try {
    if (host === HOST.api) return await api(req, res, route, auth);
    if (host === HOST.media) return await media(req, res, route);
    if (host === HOST.inputErrors) return i18n(req, res, route, 'inputerrors');
    if (host === HOST.labels) return i18n(req, res, route, 'dynamicinputs');
    if (host === HOST.web || host === HOST.prs) return await web(req, res, url);
    send(res, 404, { error: `host ${host} is not served here` });
  } catch (e) {
    log('request failed', { error: e.message });
    if (!res.headersSent) send(res, e instanceof SyntaxError ? 400 : 500, { error: e.message });
  }
}

// ---------------------------------------------------------------------------------------------
// Socket.io: /verification-flow and /sdk-stats on the socket host, path /ws/socket.io

function joinRoomResponse(v, flow) {
  return {
    inputs: v.inputs,
    flow: flow.flow,
    // ${VERIFICATION} in a web step's address (here and in products) becomes the verification's id
    webContainerConfig: JSON.parse(JSON.stringify(flow.webContainerConfig || []).split('${VERIFICATION}').join(v.id)),
    sdkConfig: flow.sdkConfig || {},
    products: JSON.parse(JSON.stringify(flow.products || []).split('${VERIFICATION}').join(v.id)),
    consentDetails: flow.consentDetails || {},
  };
}

// The earlier verifications of the same identity: the steps they completed (not skipped), and the confirmed phones.
function reusageProfile(v, tags) {
  if (!tags.includes('can-use-reusage') || !tags.includes('can-use-verification-reusage')) return null;
  const known = identities[v.identity];
  const earlier = (known ? known.verifications : []).filter((id) => id !== v.id && verifications[id]);
  if (!earlier.length) return null;
  const inputs = [];
  const phones = [];
  for (const id of earlier) {
    const other = verifications[id];
    // Listed as inputs of the new verification that the profile is filling in (100, in
    // progress): the SDK drops inputs that are already done (200) from every input list.
    for (const i of other.inputs) if (i.status === 200 && !['connection-data', 'user-consent'].includes(i.id) && !(i.data || {}).skipped) inputs.push({ ...i, status: 100 });
    if (other.phone && other.phone.confirmed && !phones.includes(other.phone.to)) phones.push(other.phone.to);
  }
  return { found: true, inputs, phoneNumber: phones, profileId: known.profileId };
}

function startSockets(server) {
  const { Server } = require('socket.io');
  io = new Server(server, {
    path: '/ws/socket.io',
    transports: ['websocket'],
    serveClient: false,
    allowRequest: (req, done) => done(null, String(req.headers.host || '').replace(/:\d+$/, '').toLowerCase() === HOST.socket),
  });

  io.of('/verification-flow').on('connection', (socket) => {
    const token = socket.handshake.headers.token;
    log(`socket /verification-flow connected ${socket.id}`, { token: token || null });
    socket.on('joinRoom', (msg) => {
      const room = msg && typeof msg === 'object' ? msg.room : msg;
      const v = verifications[room];
      log(`socket /verification-flow joinRoom ${socket.id}`, msg);
      if (!v) return socket.emit('joinRoom.failed', { error: `unknown verification ${room}` });
      const flow = loadFlow(v.flowId);
      socket.join(v.id);
      const countries = countriesFor(flow);
      socket.emit('countries.list', { data: countries });
      socket.emit('joinRoom.completed', { data: joinRoomResponse(v, flow) });
      log(`socket /verification-flow countries.list (${countries.length}) + joinRoom.completed ${socket.id}`, { flow: v.flowId, inputs: v.inputs.map((i) => `${i.id}${i.group === undefined || i.group === null ? '' : '#' + i.group}:${i.status}`) });
      const tags = (tokens[token] || tokens[Object.keys(tokens).find((t) => tokens[t].clientId === v.clientId)] || {}).tags || [];
      const profile = reusageProfile(v, tags);
      if (profile) {
        log(`socket /verification-flow verification.reusage.profile ${socket.id}`, profile);
        socket.emit('verification.reusage.profile', profile);
      }
    });
    socket.on('disconnect', (reason) => log(`socket /verification-flow disconnected ${socket.id} (${reason})`));
  });

  io.of('/sdk-stats').on('connection', (socket) => {
    log(`socket /sdk-stats connected ${socket.id}`);
    socket.onAny((event, payload) => {
      fs.appendFileSync(files.analytics, JSON.stringify({ at: new Date().toISOString(), socket: socket.id, event, payload }) + '\n');
      log(`socket /sdk-stats ${event}`, (payload && (payload.name || payload.verificationId)) || '');
    });
  });
}

// ---------------------------------------------------------------------------------------------

function main() {
  const tls = path.join(OUT, 'tls');
  fs.mkdirSync(STATE, { recursive: true });
  loadVerifications();
  const server = https.createServer({ key: fs.readFileSync(path.join(tls, 'server.key')), cert: fs.readFileSync(path.join(tls, 'server.crt')) }, (req, res) => {
    onRequest(req, res);
  });
  // Idle connections stay open for a minute, as behind a usual load balancer. Node's default (5 s) is
  // shorter than the time the SDK's HTTP client (OkHttp) reuses an idle connection without checking
  // it (10 s), so an upload sent 6-10 s after the last request met a closed connection and failed.
  server.keepAliveTimeout = 60_000;
  startSockets(server);
  server.listen(443, ADDRESS, () => log(`verification backend stand-in (devel name "${NAME}") listening on ${ADDRESS}:443 for`, Object.values(HOST)));
  const stop = () => {
    log('stopping');
    io.close();
    server.close(() => process.exit(0));
    setTimeout(() => process.exit(0), 2000).unref();
  };
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
}

main();
