"""Part of tools/resources.sh: lets Debian's aapt2 (framework-res API 29) read the AARs' resources.
Inlines <macro> values (unknown to this aapt2) where @macro/ names them, and drops android:lStar (API 31)
from the XML while keeping the styleable field that names it."""
import os, re, sys

root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for path in files:
    with open(path, encoding='utf-8') as f:
        macros.update(macro.findall(f.read()))
for path in files:
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = macro.sub('', text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    new = re.sub(r'\s(android:)?lStar="[^"]*"', '', new)
    # keeps R.styleable.ColorStateListItem_android_lStar, which androidx.core reads
    new = new.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
