#!/usr/bin/env bash
# Prepares Android library (.aar) dependencies and compiles resources with aapt (v1).
# Run by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin has copied every .aar dependency to target/aars/.
#   $1 = project base dir, $2 = build dir (target)
# Produces:
#   target/aar/<name>/          unpacked aars (library res is patched for aapt v1 here)
#   target/classes/             classes.jar (+ libs/*.jar) of every aar, unzipped
#   target/generated-sources/r  R.java for the app package and each library package that reads its R
#   target/resources.ap_        compiled resources (+ src/main/assets) apk for Robolectric
#   target/test-classes/com/android/tools/test_config.properties  (read by Robolectric)
set -euo pipefail
shopt -s nullglob
BASE=${1:-.}; OUT=${2:-$BASE/target}
cd "$BASE"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "aapt or $FRAMEWORK missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

AARS=$OUT/aars; LIBS=$OUT/aar; GEN=$OUT/generated-sources/r
rm -rf "$LIBS" "$GEN" "$OUT/lib-ids" "$OUT/pinned"; mkdir -p "$LIBS" "$GEN" "$OUT/classes" "$OUT/lib-ids/values"

# aapt2's <macro> resources (material >= 1.6): substitute @macro/x by its value, then delete the macros
inline_macros() {
  perl -MFile::Find -e '
    my (@files, %m);
    find(sub { push @files, $File::Find::name if /\.xml$/ }, $ARGV[0]);
    for my $f (@files) { open my $h, "<", $f or die; local $/; my $s = <$h>;
      while ($s =~ /<macro name="([^"]+)">\s*(.*?)\s*<\/macro>/gs) { $m{$1} = $2 } }
    my $res; $res = sub { my $v = shift; $v =~ /^\@macro\/(\w+)$/ && exists $m{$1} ? $res->($m{$1}) : $v };
    for my $f (@files) { open my $h, "<", $f or die; local $/; my $s = <$h>; my $o = $s;
      $s =~ s/[ \t]*<macro name="[^"]+">.*?<\/macro>\s*\n?//gs;
      $s =~ s/\@macro\/(\w+)/exists $m{$1} ? $res->($m{$1}) : "\@macro\/$1"/ge;
      if ($s ne $o) { open my $w, ">", $f or die; print $w $s } }
  ' "$1"
}

# public attrs of the API 29 framework, to spot newer android:attrs in library styleables
aapt dump resources "$FRAMEWORK" | sed -n 's#.*android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$OUT/framework-attrs.txt"

S_ARGS=(); EXTRA=()
for aar in "$AARS"/*.aar; do
  [ -e "$aar" ] || continue
  d=$LIBS/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  # library classes go straight into target/classes: on the compile and test classpath
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$OUT/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # R class only for libraries whose code reads their own R (AGP makes one per library)
  # (grep -c, not -q: -q would SIGPIPE unzip and fail the pipeline under pipefail)
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null; then
    EXTRA+=("$pkg")
  fi
  if [ -d "$d/res" ]; then
    # aapt v1 + API 29 framework-res cannot compile some newer resource XML; patch the unpacked copy:
    #  - res dirs for API 30+ (values-v31, color-v31, ...) use attrs/colors unknown to API 29: drop them
    rm -rf "$d"/res/*-v3[0-9]*
    #  - <id name="x"/>                          -> <item type="id" name="x"/>
    #  - <attr name="android:foo" format="..."/>  -> format dropped (else "already defined")
    #  - <dimen name="x">30%</dimen>             -> <item name="x" type="dimen">30%</item>
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    #  - <attr name="android:X"/> in a declare-styleable, X newer than API 29 (e.g. lStar, API 31):
    #    renamed to a local attr "android_X", so the R.styleable.Foo_android_X field the library
    #    code reads still exists (that attr is then simply never set)
    for a in $(grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$d/res" | sed -E 's/.*android:([A-Za-z0-9_]+)"/\1/' | sort -u || true); do
      grep -qx "$a" "$OUT/framework-attrs.txt" ||
        find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i "s#<attr name=\"android:$a\"#<attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"#g"
    done
    #  - <macro name="m">v</macro> (aapt2 only): inline every @macro/m reference, drop the macros
    if grep -rqs '<macro ' "$d/res"; then inline_macros "$d/res"; fi
    S_ARGS+=(-S "$d/res")
  fi
done

# aapt v1 needs an id declared before first use (@id/x before @+id/x is a forward reference
# aapt2 accepts), so declare every id the libraries use.
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  if [ ${#S_ARGS[@]} -gt 0 ]; then
    { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$LIBS"/*/res --include='*.xml' || true; } | sed -E 's#@\+?id/##' | sort -u \
      | sed 's#.*#  <item type="id" name="&"/>#'
  fi
  echo '</resources>'; } > "$OUT/lib-ids/values/ids.xml"

# assets: src/main/assets plus the asset database, built from the committed SQL files
# (src/main/database/*.sql, run in name order) with the schema version Room expects
ASSETS=$OUT/assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS/database"
[ -d src/main/assets ] && cp -r src/main/assets/. "$ASSETS/"
python3 - "$ASSETS/database/koreanbookbeginner.db" src/main/database/*.sql <<'PY'
import sqlite3, sys
db = sqlite3.connect(sys.argv[1])
for f in sys.argv[2:]:
    db.executescript(open(f, encoding="utf-8").read())
db.execute("PRAGMA user_version = 4")
db.commit(); db.close()
PY
ASSETS_ARG=(-A "$ASSETS")
EXTRA_ARG=()
if [ ${#EXTRA[@]} -gt 0 ]; then EXTRA_ARG=(--extra-packages "$(IFS=:; echo "${EXTRA[*]}")"); fi

# The first commit's R$<type>.java files hold the numbers the code uses (as constants and as bare
# literals). Every entry of theirs that src/main/res defines, and every id, is pinned to its number
# with <public>, so aapt's R gives the same values.
python3 - "$OUT/pinned/values" src/main/java/com/ixsanor/app/fanfuqiang/korean src/main/res <<'PY'
import glob, os, re, sys
import xml.etree.ElementTree as ET
out, rdir, res = sys.argv[1:4]
defined = {}
def add(t, n): defined.setdefault(t, set()).add(n.replace(".", "_"))
for d in glob.glob(os.path.join(res, "*")):
    t = os.path.basename(d).split("-")[0]
    for f in glob.glob(os.path.join(d, "*")):
        if t != "values":
            add(t, os.path.basename(f).split(".")[0]); continue
        for e in ET.parse(f).getroot():
            n = e.get("name")
            if n is None: continue
            tag = {"string-array": "array", "integer-array": "array", "item": e.get("type")}.get(e.tag, e.tag)
            if tag == "declare-styleable":
                for a in e.findall("attr"):
                    if ":" not in a.get("name"): add("attr", a.get("name"))
            elif tag: add(tag, n)
os.makedirs(out, exist_ok=True)
pub, ids = [], []
for f in sorted(glob.glob(os.path.join(rdir, "R$*.java"))):
    t = f.rsplit("$", 1)[1][:-5]
    for n, v in re.findall(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", open(f, encoding="utf-8").read()):
        v = int(v, 0)
        if v >> 24 != 0x7f: continue
        if t == "id": ids.append(n)
        elif n not in defined.get(t, ()): continue
        if v >> 16 == 0x7f01: v ^= 0x30000  # aapt v1 keeps type 1 for attr: see the swap below
        pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
w = lambda name, lines: open(os.path.join(out, name), "w").write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(lines) + "\n</resources>\n")
w("public.xml", pub)
w("ids.xml", ['  <item type="id" name="%s"/>' % n for n in ids])
PY

# -S order = priority: app res first, then libraries
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$OUT/pinned" "${S_ARGS[@]}" -S "$OUT/lib-ids" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" "${ASSETS_ARG[@]}" "${EXTRA_ARG[@]}"

# The first commit's numbers put anim at type 1 and attr after it; aapt v1 must give attr type 1.
# So the pins above put anim at type 2, and here types 1 and 2 swap their numbers: in the
# resource table (type names, type chunks, references, bag keys), in every compiled XML file
# (attribute ids and values) and in the generated R classes.
python3 - "$OUT/resources.ap_" "$GEN" <<'PY'
import glob, os, re, struct, sys, zipfile
swap = lambda v: v ^ 0x30000 if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, 2) else v
def u32(b, o, f=swap): struct.pack_into("<I", b, o, f(struct.unpack_from("<I", b, o)[0]))
def value(b, o):  # Res_value: size, res0, dataType, data; swap references and attributes
    if b[o + 3] in (1, 2, 7, 8): u32(b, o + 4)
def chunks(b, start, end):
    while start < end:
        kind, head, size = struct.unpack_from("<HHI", b, start)
        yield start, kind, head, size
        start += size
def table(b, start, end):
    for o, kind, head, size in chunks(b, start, end):
        if kind in (0x0002, 0x0200): table(b, o + head, o + size)
        if kind == 0x0200:  # package: swap the first two type names
            pool = o + struct.unpack_from("<I", b, o + 268)[0]
            p = pool + struct.unpack_from("<H", b, pool + 2)[0]
            b[p:p + 8] = b[p + 4:p + 8] + b[p:p + 4]
        if kind in (0x0201, 0x0202): b[o + 8] = swap(0x7f000000 | b[o + 8] << 16) >> 16 & 0xff
        if kind != 0x0201: continue
        count, entries = struct.unpack_from("<II", b, o + 12)
        for i in range(count):
            e = struct.unpack_from("<I", b, o + head + 4 * i)[0]
            if e == 0xffffffff: continue
            e += o + entries
            esize, flags = struct.unpack_from("<HH", b, e)
            if not flags & 1: value(b, e + esize); continue
            u32(b, e + 8)
            for m in range(struct.unpack_from("<I", b, e + 12)[0]):
                u32(b, e + esize + 12 * m); value(b, e + esize + 12 * m + 4)
def xml(b):
    for o, kind, head, size in chunks(b, 8, len(b)):
        if kind == 0x0180:
            for i in range(o + head, o + size, 4): u32(b, i)
        elif kind == 0x0102:
            start, asize, count = struct.unpack_from("<HHH", b, o + head + 8)
            for i in range(count): value(b, o + head + start + i * asize + 12)
        elif kind == 0x0104: value(b, o + head + 4)
apk = sys.argv[1]
with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(apk + ".tmp", "w") as zout:
    for info in zin.infolist():
        b = bytearray(zin.read(info))
        if info.filename == "resources.arsc": table(b, 0, len(b))
        elif info.filename.endswith(".xml") and b[:2] == b"\x03\x00": xml(b)
        zout.writestr(info, bytes(b))
os.replace(apk + ".tmp", apk)
for f in glob.glob(os.path.join(sys.argv[2], "**", "R.java"), recursive=True):
    s = open(f).read()
    open(f, "w").write(re.sub(r"0x7f0[12][0-9a-f]{4}", lambda m: "0x%08x" % swap(int(m.group(), 16)), s))
PY

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$OUT/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(ls "$AARS"/*.aar 2>/dev/null | wc -l) aars, R for $APP_PKG ${EXTRA[*]:-}"
